package com.peltara.components;

/**
 * Static holder for one AndroidComponentProvider, shared by all callers.
 */
public class Components {
	private static AndroidComponentProvider componentProvider;

	/**
	 * Returns the component supplied by the assigned provider as the requested interface.
	 *
	 * @param clazz the interface you are trying to get
	 * @param <T>  the class
	 * @return the implementation of the interface
	 * @throws IllegalArgumentException if the provided component does not implement the passed interface
	 * @throws IllegalStateException    if componentProvider is empty
	 */
	public static <T extends ApplicationProvider> T getComponent(Class<T> clazz) {
		if (null == componentProvider) {
			throw new IllegalStateException("ComponentProvider cannot be empty, set it first" +
			        " by calling Components.setComponentProvider(AndroidComponentProvider)");
		}

		ApplicationProvider providedComponent = componentProvider.getApplicationProvider();
		// Checks the runtime class, so the unchecked cast below cannot fail. A provider of the
		// wrong type raises IllegalArgumentException instead.
		if (clazz.isAssignableFrom(providedComponent.getClass())) {
			return (T) providedComponent;
		} else {
			throw new IllegalArgumentException(providedComponent.getClass().getName() +
			        " should implement " + clazz.getName());
		}
	}

	/** Same as {@link #getComponent(Class)}. */
	public static <T extends ApplicationProvider> T from(Class<T> clazz) {
		return getComponent(clazz);
	}

	/**
	 * Replaces the assigned ComponentProvider.
	 *
	 * @param componentProvider the new provider
	 */
	public static void setComponentProvider(
	        AndroidComponentProvider componentProvider) {
		// Passing null makes later getComponent calls throw IllegalStateException again.
		Components.componentProvider = componentProvider;
	}

}
