/*
 * Android activity hosting the Capacitor bridge, adding nothing to the inherited BridgeActivity
 * behavior.
 */
package com.jaltevo.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
