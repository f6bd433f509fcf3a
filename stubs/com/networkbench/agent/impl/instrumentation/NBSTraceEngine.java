/* Stand-in for an APM service's agent, which no registry serves: the called members do nothing. */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
