// Stand-in for the MPAndroidChart library (not served): the key under the chart naming each
// line in its colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
