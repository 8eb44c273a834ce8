/*
 * Robolectric runner that leaves the standin package to the parent class loader instead of loading
 * it inside each test's sandbox. Classes from that package are then loaded once. StandInServer's
 * static state, and with it a single running server, is therefore shared by every test class using
 * this runner.
 */
package com.cv.media.aar;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** Robolectric, with the stand-in server's classes shared by every sandbox, so one server serves all tests. */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin").build();
    }
}
