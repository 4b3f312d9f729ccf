/*
 * Deprecated empty subclass that exposes its superclass's members under this name.
 */
package com.appboy.ui.support;

import com.braze.ui.d.a_2;

@Deprecated
public class AnimationUtils extends a_2 { }
