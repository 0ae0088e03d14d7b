// Replacement for MVPArms (com.jess.arms), written from this app's callers: hands out the Retrofit services.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
