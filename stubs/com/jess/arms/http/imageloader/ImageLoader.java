// Replacement for MVPArms (com.jess.arms): the image loader that presenters receive; the app loads its
// images with Glide directly, so it offers nothing more.
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
