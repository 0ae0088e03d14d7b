// Replacement for XBanner (com.stx.xhb.xbanner), written from this app's callers: the page-change effects
// (the app uses only the plain slide).
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
