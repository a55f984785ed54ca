/*
 * Ties the backend's lifecycle to the JUnit run: the constructor starts it, run resets it for each
 * test class, and beforeTest replaces the EventBus for each test. The static await helpers drive
 * the Robolectric main looper while tests wait for server answers.
 */
package com.example.wygxw;

import com.example.backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Robolectric runner for tests that talk to the backend stand-in. It starts the backend once per
 * JVM and keeps com.example.backend out of Robolectric's sandbox class loader, so a test reaches
 * the very server instance the app talks to (e.g. Backend.codeFor(phone) for an issued code).
 * Each test class starts from the seeded state.
 */
public class BackendTestRunner extends RobolectricTestRunner {

    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            // Runs for each test class constructed; a failure to start becomes an
            // InitializationError, which fails that class before any of its tests run.
            Backend.start();
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }

    @Override
    public void run(RunNotifier notifier) {
        try {
            // Runs before the class's tests, so tests within one class see each other's server
            // changes, while the next class starts from the seed again.
            Backend.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.run(notifier);
    }

    /**
     * Each test starts with a new default EventBus, as a new process does: the pages an earlier
     * test left open no longer hear this test's events (a Me tab of theirs would fetch the user).
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // The field is looked up on the sandbox's copy of EventBus, since the app code runs
        // against that copy; clearing the field on this loader's copy would leave the app's bus in
        // place.
        Field bus = sandbox.bootstrappedClass(EventBus.class).getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field null, the next EventBus.getDefault() builds a fresh bus.
        bus.set(null, null);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starts from Robolectric's default configuration, so only the backend package changes
        // loader.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.example.backend")
                .build();
    }

    /**
     * Runs the main looper until value gives non-null (e.g. a LiveData's value once the server's
     * answer was delivered), for at most about 10 s.
     */
    public static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 1000; i++) {
            // Runs tasks posted to the main looper, such as Retrofit callbacks, so LiveData values
            // are set before value is read.
            ShadowLooper.idleMainLooper();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                // Gives the backend's threads time to work; 1000 rounds of 10 ms make the 10 s
                // limit, plus the time spent idling.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer within 10 s");
    }

    /** As await, until condition holds. */
    public static void awaitTrue(BooleanSupplier condition) {
        // False maps to null, so await keeps polling; true ends the wait.
        await(() -> condition.getAsBoolean() ? true : null);
    }
}
