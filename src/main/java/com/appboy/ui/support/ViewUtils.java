/*
 * Deprecated empty subclass that exposes its superclass's members under this name.
 */
package com.appboy.ui.support;

import com.braze.ui.d.c_2;

@Deprecated
public class ViewUtils extends c_2 { }
