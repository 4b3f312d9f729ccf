/*
 * Holds five public int constants named for indicator defaults. Three get their values in the
 * static block rather than inline, so only the two inline ones are compile-time constants that
 * other classes copy when they are compiled.
 */
package com.viewpagerindicator;

public final class DefaultBooleanRes
{

	public static final int default_circle_indicator_centered;

	public static final int default_circle_indicator_snap;

	public static final int default_line_indicator_centered;

	public static final int default_title_indicator_selected_bold = 0x7f050009;

	public static final int default_underline_indicator_fades = 0x7f05000a;

	static 
	{
		default_circle_indicator_centered = 0x7f050006;
		default_circle_indicator_snap = 0x7f050007;
		default_line_indicator_centered = 0x7f050008;
	}

	public DefaultBooleanRes()
	{
	}
}
