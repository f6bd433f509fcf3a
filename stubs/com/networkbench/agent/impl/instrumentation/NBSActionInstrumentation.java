/* Stand-in for an APM service's agent, which no registry serves: the called members do nothing. */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSActionInstrumentation {

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onKeyDownAction(int keyCode, String name) {
    }
}
