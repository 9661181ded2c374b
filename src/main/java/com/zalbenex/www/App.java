/*
 * Keeps the application context in a static field when the process starts and initialises the book
 * repository, so other code can use both without a Context of its own.
 */
package com.zalbenex.www;

import android.app.Application;
import android.content.Context;

import com.zalbenex.www.model.repository.BookRepository;

public class App extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this assignment has run.
        sContext = getApplicationContext();
        // BookRepository.getInstance returns null before this call, so repository access must come
        // after Application.onCreate.
        BookRepository.init(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
