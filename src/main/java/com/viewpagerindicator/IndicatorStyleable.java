/*
 * Pairs int arrays with named index constants: each index constant with a given prefix is a
 * position into the array of the same name, so a caller passes the array and then reads results by
 * those indices. The arrays are sorted in ascending order, and every index is below its array's
 * length (for example Circle 0–8 for 9 entries, Title 0–14 for 15). Some constants are assigned in
 * the static block instead of inline, which keeps them from being compile-time constants. A class
 * with only static members and an empty public constructor just serves as a namespace.
 */
package com.viewpagerindicator;

public final class IndicatorStyleable
{

	/**
	 * Indices for CirclePageIndicator; note that android_orientation is 0 and android_background
	 * is 1, matching where their two entries sit in the ascending array rather than declaration
	 * order.
	 */
	public static final int CirclePageIndicator_android_background;
	public static final int CirclePageIndicator_android_orientation;
	public static final int CirclePageIndicator_centered;
	public static final int CirclePageIndicator_fillColor;
	public static final int CirclePageIndicator_pageColor;
	public static final int CirclePageIndicator_radius;
	public static final int CirclePageIndicator_snap;
	public static final int CirclePageIndicator_strokeColor;
	public static final int CirclePageIndicator_strokeWidth;
	/**
	 * Nine entries, so valid indices are 0 to 8; reordering this array without updating the static
	 * block would make every index read the wrong slot.
	 */
	public static final int CirclePageIndicator[] = {
		0x10100c4, 0x10100d4, 0x7f040088, 0x7f04014a, 0x7f040244, 0x7f040264, 0x7f04028f, 0x7f0402a5, 
		0x7f0402a6
	};
	/**
	 * The same entry can sit at different positions in different arrays: the value at Circle index
	 * 2 appears at Line index 1 (centered), and the one at Circle index 8 appears at Line index 5
	 * (strokeWidth), so an index is only meaningful for its own array.
	 */
	public static final int LinePageIndicator_android_background;
	public static final int LinePageIndicator_centered;
	public static final int LinePageIndicator_gapWidth;
	public static final int LinePageIndicator_lineWidth;
	public static final int LinePageIndicator_selectedColor;
	public static final int LinePageIndicator_strokeWidth;
	public static final int LinePageIndicator_unselectedColor;
	public static final int LinePageIndicator[] = {
		0x10100d4, 0x7f040088, 0x7f040163, 0x7f040201, 0x7f04027a, 0x7f0402a6, 0x7f04031d
	};
	/**
	 * Title indices are inline constants running 0 to 14; textSize at 0 and textColor at 1 come
	 * before background at 2 because their array values are smaller.
	 */
	public static final int TitlePageIndicator_android_background = 2;
	public static final int TitlePageIndicator_android_textColor = 1;
	public static final int TitlePageIndicator_android_textSize = 0;
	public static final int TitlePageIndicator_clipPadding = 3;
	public static final int TitlePageIndicator_footerColor = 4;
	public static final int TitlePageIndicator_footerIndicatorHeight = 5;
	public static final int TitlePageIndicator_footerIndicatorStyle = 6;
	public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
	public static final int TitlePageIndicator_footerLineHeight = 8;
	public static final int TitlePageIndicator_footerPadding = 9;
	public static final int TitlePageIndicator_linePosition = 10;
	public static final int TitlePageIndicator_selectedBold = 11;
	public static final int TitlePageIndicator_selectedColor = 12;
	public static final int TitlePageIndicator_titlePadding = 13;
	public static final int TitlePageIndicator_topPadding = 14;
	/**
	 * Fifteen entries; selectedColor at index 12 holds the same value as LinePageIndicator index 4
	 * and UnderlinePageIndicator index 4.
	 */
	public static final int TitlePageIndicator[] = {
		0x1010095, 0x1010098, 0x10100d4, 0x7f0400a8, 0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f04015c, 
		0x7f04015d, 0x7f04015f, 0x7f0401ff, 0x7f040279, 0x7f04027a, 0x7f040304, 0x7f040310
	};
	public static final int UnderlinePageIndicator_android_background = 0;
	public static final int UnderlinePageIndicator_fadeDelay = 1;
	public static final int UnderlinePageIndicator_fadeLength = 2;
	public static final int UnderlinePageIndicator_fades = 3;
	public static final int UnderlinePageIndicator_selectedColor = 4;
	/**
	 * Five entries, indices 0 to 4 as declared above.
	 */
	public static final int UnderlinePageIndicator[] = {
		0x10100d4, 0x7f040142, 0x7f040143, 0x7f040144, 0x7f04027a
	};
	public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
	public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
	public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
	public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
	public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
	public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
	/**
	 * Six entries, one per style index 0 to 5 above, in ascending value order.
	 */
	public static final int ViewPagerIndicator[] = {
		0x7f040325, 0x7f040326, 0x7f040327, 0x7f040328, 0x7f040329, 0x7f04032a
	};

	/**
	 * Assigns the Circle and Line indices; each must still equal the position of its entry in the
	 * matching array above.
	 */
	static 
	{
		CirclePageIndicator_android_background = 1;
		CirclePageIndicator_android_orientation = 0;
		CirclePageIndicator_centered = 2;
		CirclePageIndicator_fillColor = 3;
		CirclePageIndicator_pageColor = 4;
		CirclePageIndicator_radius = 5;
		CirclePageIndicator_snap = 6;
		CirclePageIndicator_strokeColor = 7;
		CirclePageIndicator_strokeWidth = 8;
		LinePageIndicator_android_background = 0;
		LinePageIndicator_centered = 1;
		LinePageIndicator_gapWidth = 2;
		LinePageIndicator_lineWidth = 3;
		LinePageIndicator_selectedColor = 4;
		LinePageIndicator_strokeWidth = 5;
		LinePageIndicator_unselectedColor = 6;
	}

	public IndicatorStyleable()
	{
	}
}
