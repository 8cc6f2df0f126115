/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.zalvetro.droidcircuitcalcfree;

public class SmdIcsTssopInfo {

}
