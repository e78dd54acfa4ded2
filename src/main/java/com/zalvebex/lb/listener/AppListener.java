/*
 * Callback interface with a single method that receives a list of strings.
 */
package com.zalvebex.lb.listener;

import java.util.ArrayList;

public interface AppListener {
    public void onServerSync(ArrayList<String> payload);
}
