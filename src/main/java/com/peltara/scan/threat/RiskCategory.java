package com.peltara.scan.threat;

import java.util.HashMap;

/**
 * This describes an issue category - Security, Privacy or some other
 * declarative category.
 */
public final class RiskCategory
{
	// registry of all the categories
	private static final HashMap<String, RiskCategory> registry = new HashMap<String, RiskCategory>();

	private final String label;
	private final int    code;

	private RiskCategory(String label, int code)
	{
		this.label = label;
		this.code  = code;
	}

	/**
	 * Maps an opaque label to a category.
	 * This can be used as a transform between api and core
	 * namespaces.
	 *
	 * @param label
	 * @return the label or creates a new label on behalf of the client
	 */
	public static synchronized RiskCategory ofLabel(String label)
	{
		// An unknown label is registered with code -1. Every category created this way shares that
		// code, so they all compare equal to each other.
		return of(label, -1);
	}

	/**
	 * Maps an opaque code to a category.
	 * This can be used as a transform between api and core
	 * namespaces.
	 *
	 * @param code
	 * @return the category with the code, or a new "Unknown" category
	 */
	public static synchronized RiskCategory ofCode(int code)
	{
		// Linear scan over the registry; if several categories share a code, the first one found
		// is returned.
		for(RiskCategory category : registry.values())
			if(category.code == code)
				return category;

		// An unknown code is registered under the label "Unknown" only the first time. Later
		// unknown codes get back that first entry and its original code.
		return of("Unknown", code);
	}

	/**
	 * Finds or creates a category.
	 *
	 * @param label   the self same label
	 * @param code    a new catergory code
	 * @return the registered category for the label
	 */
	public static synchronized RiskCategory of(String label, int code)
	{
		RiskCategory category;

		// check to see if we already know about this category
		if(registry.containsKey(label))
		{
			category = registry.get(label);
		}
		// didn't have this category? cool, take more memory!
		else
		{
			category = new RiskCategory(label, code);
			registry.put(label, category);
		}
		
		return category;
	}
	
	// ##############################################
	// ##                  METHODS                 ##
	// ##############################################

	public String getLabel()
	{
		return label;
	}

	@Override
	public boolean equals(Object object)
	{
		if(object == this)  return true;
		if(object == null || object.getClass() != RiskCategory.class)
			return false;
		// Equality goes by code, not label, while the registry is keyed by label.
		return code == ((RiskCategory)object).code;
	}

	@Override
	public int hashCode()
	{
		return code;
	}

	@Override
	public String toString()
	{
		return getLabel();
	}

	public int getCode()
	{
		return code;
	}
	
	// ##############################################
	// ##              PREDEFINED CATES            ##
	// ##############################################

	public static final RiskCategory SECURITY = RiskCategory.of("Security", 0x01);

	/**
	 * These constants depend on registry being initialised before them; static fields initialise
	 * in textual order.
	 */
	public static final RiskCategory PRIVACY  = RiskCategory.of("Privacy", 0x02);

}
