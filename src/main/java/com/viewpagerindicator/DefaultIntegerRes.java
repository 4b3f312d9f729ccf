/*
 * Holds five public int constants named for indicator defaults. Only the one set in the static
 * block is not a compile-time constant, so changing it reaches callers without recompiling them,
 * while the four inline values are copied into callers at compile time.
 */
package com.viewpagerindicator;

public final class DefaultIntegerRes
{

	public static final int default_circle_indicator_orientation;
	public static final int default_title_indicator_footer_indicator_style = 0x7f0b0008;

	public static final int default_title_indicator_line_position = 0x7f0b0009;

	public static final int default_underline_indicator_fade_delay = 0x7f0b000a;

	public static final int default_underline_indicator_fade_length = 0x7f0b000b;

	static 
	{
		default_circle_indicator_orientation = 0x7f0b0007;
	}

	public DefaultIntegerRes()
	{
	}
}
