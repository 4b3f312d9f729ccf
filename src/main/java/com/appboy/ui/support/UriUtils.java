/*
 * Deprecated empty subclass that exposes its superclass's members under this name.
 */
package com.appboy.ui.support;

import com.braze.ui.d.b_2;

@Deprecated
public class UriUtils extends b_2 { }
