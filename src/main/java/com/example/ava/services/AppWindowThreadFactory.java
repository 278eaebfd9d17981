/*
 * Thread factory that hands each runnable to AppWindowService.newWorkerThread, so any pool using
 * it gets that method's threads.
 */
package com.example.ava.services;

import java.util.concurrent.ThreadFactory;

public final class AppWindowThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return AppWindowService.newWorkerThread(runnable);
    }
}
