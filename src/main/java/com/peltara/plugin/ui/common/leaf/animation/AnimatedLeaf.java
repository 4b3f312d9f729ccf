package com.peltara.plugin.ui.common.leaf.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.plugin.ui.common.leaf.animation.listener.LeafListener;
import com.peltara.plugin.ui.common.leaf.animation.listener.NoOpLeafListener;
import com.peltara.ui.resources.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A leaf that performs an enter, reveal, hide, and exit animation. All implementing classes
 * should determine how a particular animation looks.
 */
public abstract class AnimatedLeaf implements Leaf {

	/** Implementations can use this listener to perform actions on the entering a exiting view. */
	private final LeafListener listener;

	/** The view involved in the enter and exit animation. */
	private final View view;
	/** The currently running animator. */
	private Animator currentAnimator;



	/**
	 * Uses a NoOpLeafListener, so enter and exit still run but nothing is notified.
	 */
	public AnimatedLeaf(View view) {
		this(view, new NoOpLeafListener());
	}

	public AnimatedLeaf(View view, final LeafListener listener) {
		this.view = view;
		this.listener = listener;
	}

	/**
	 * The enter tag is set on the view being replaced while another leaf's enter animation runs. A
	 * missing tag counts as false.
	 */
	private boolean isEntering(View view) {
		Object enterTag = view.getTag(R.id.enter_animation_tag_id);
		return enterTag == null ? false : (boolean) enterTag;
	}

	/**
	 * The exit tag is set on the view being returned to while another leaf's exit animation runs.
	 * A missing tag counts as false.
	 */
	private boolean isExiting(View view) {
		Object enterTag = view.getTag(R.id.exit_animation_tag_id);
		return enterTag == null ? false : (boolean) enterTag;
	}

	/**
	 * Cancel the currently running animation.
	 */
	private void cancelCurrentAnimation() {
		if (currentAnimator != null) {
			currentAnimator.cancel();
		}
	}

	@Override
	public void enter(final ViewGroup container, Context context) {
		// Don't enter when this view is exiting.
		if (isExiting(view)) {
			return;
		}
		// On Android, cancelling an AnimatorSet also fires onAnimationEnd. That means a cancelled
		// run still clears its tag and still runs its deferred onEnter or removeView.
		cancelCurrentAnimation();

		// Create the set of animations that perform each step in the process.
		final View previous = container.getChildAt(0);

		// enter the view
		if (view.getParent() == null) {
			container.addView(view);
			view.bringToFront();
		}

		List<Animator> animators = new ArrayList<>();
		// With no earlier view, nothing animates and listener.onEnter is never called.
		if (previous != null) {
			// reveal it
			Animator revealAnim = createEnterAnimator(view);
			if (revealAnim != null) {
				animators.add(revealAnim);
			}
			// and hide the previous view
			Animator hideAnim = createHideAnimator(previous);
			if (hideAnim != null) {
				animators.add(hideAnim);

				// notify the listener once the previous view is hidden
				hideAnim.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						listener.onEnter(container, previous);
					}
				});
			} else {
				// Without a hide animation, the listener hears about the hidden view at once
				// instead of at the end.
				listener.onEnter(container, previous);
			}
		}

		AnimatorSet set = new AnimatorSet();
		if (!animators.isEmpty()) {
			set.playTogether(animators);
			// previous is non-null here, because animators is only filled when previous exists.
			// While this tag is true, the leaf owning previous refuses to exit.
			previous.setTag(R.id.enter_animation_tag_id, true);
			set.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					previous.setTag(R.id.enter_animation_tag_id, false);
				}
			});
			set.start();
		}
		// Set even when nothing started, so the next enter or exit cancels this set rather than an
		// older one.
		currentAnimator = set;
	}

	@Override
	public boolean exit(final ViewGroup container, final View toView) {
		// Don't exit when this view is entering.
		if (isEntering(view)) {
			return false;
		}
		cancelCurrentAnimation();

		// report exit
		if (listener.isExitable(toView)) {
			listener.onExit(container, toView);
		}

		// Create the set of animations that perform each step in the process.
		List<Animator> animators = new ArrayList<>();
		// With a null toView, this view is neither animated nor removed from the container.
		if (toView != null) {
			// hide this view
			Animator hideAnim = createExitAnimator(view);
			if (hideAnim != null) {
				animators.add(hideAnim);
				// remove this view from the container
				hideAnim.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						// Removal waits until the hide animation ends or is cancelled.
						container.removeView(view);
					}
				});
			} else {
				container.removeView(view);
			}

			// and reveal the next view
			Animator revealAnim = createRevealAnimator(toView);
			if (revealAnim != null) {
				animators.add(revealAnim);
			}
		}

		AnimatorSet set = new AnimatorSet();
		if (!animators.isEmpty()) {
			set.playTogether(animators);
			// toView is non-null here, because animators is only filled inside the toView branch.
			// While this tag is true, the leaf owning toView refuses to enter.
			toView.setTag(R.id.exit_animation_tag_id, true);
			set.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					toView.setTag(R.id.exit_animation_tag_id, false);
				}
			});
			set.start();
		}
		currentAnimator = set;

		// This leaf does not consume the exit event.
		return false;
	}

	@Override
	public View getView() {
		return view;
	}

	/**
	 * Runs on this leaf's view as it comes in. Returning null skips that animation.
	 */
	public abstract Animator createEnterAnimator(View view);

	/**
	 * Runs on this leaf's view as it leaves. Returning null removes the view immediately.
	 */
	public abstract Animator createExitAnimator(View view);

	/**
	 * Runs on the view being returned to on exit. Returning null skips it.
	 */
	public abstract Animator createRevealAnimator(View view);

	/**
	 * Runs on the previous view during enter. Returning null calls onEnter immediately.
	 */
	public abstract Animator createHideAnimator(View view);
}
