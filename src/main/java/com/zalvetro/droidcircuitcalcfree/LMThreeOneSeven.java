/*
 * Supplies ReferenceScreen with just the regulator table layout, through its single-argument
 * constructor.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the LM317 and LM337 adjustable regulators: output voltage formula and pinout picture.
 */
public class LMThreeOneSeven extends ReferenceScreen {

	public LMThreeOneSeven() {
		super(R.layout.lm_three_one_seven_layout);
	}
}
