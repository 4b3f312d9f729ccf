package com.peltara.plugin.ui.common.leaf.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.peltara.plugin.ui.common.leaf.animation.listener.LeafListener;

/**
 * An AnimatedLeaf that cross-fades: its view fades in over the previous view on enter and fades
 * out over the view it returns to on exit.
 */
public class DefaultAnimatedLeaf extends AnimatedLeaf {

	public DefaultAnimatedLeaf(View view) {
		super(view);
	}

	public DefaultAnimatedLeaf(View view, LeafListener listener) {
		super(view, listener);
	}

	private static Animator fade(View view, float from, float to) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
		animator.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
		return animator;
	}

	@Override
	public Animator createEnterAnimator(View view) {
		return fade(view, 0f, 1f);
	}

	@Override
	public Animator createExitAnimator(View view) {
		return fade(view, 1f, 0f);
	}

	@Override
	public Animator createRevealAnimator(View view) {
		return fade(view, 0f, 1f);
	}

	@Override
	public Animator createHideAnimator(View view) {
		return fade(view, 1f, 0f);
	}
}
