/*
 * Keeps a registry of threat types keyed by name, each with a code and a family label. Codes group
 * into families of 1000: a multiple of 1000 makes a canonical type labelled with its own name, and
 * other codes take the label of the type at the rounded-down code. A name already registered
 * returns the existing type whatever else is passed.
 */
package com.peltara.scan.threat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * encapsulates all the threat types
 *
 */
public class ThreatType 
{
	private final String name;
	private final int    code;
	private final String label;

	private ThreatType(String name, int code, String label)
	{
		this.name  = name;
		this.code  = code;
		this.label = label;
	}

	public static synchronized ThreatType of(String name, String label)
	{
		ThreatType threatType;

		// check to see if we already know about this type
		if(REGISTRY.containsKey(name))
		{
			threatType = REGISTRY.get(name);
		}
		// didn't have this type? cool, take more memory!
		else
		{
			// Types made here get code -1 and the given label, so they count as canonical only
			// when label equals name.
			threatType = new ThreatType(name, -1, label);
			REGISTRY.put(name, threatType);
		}

		return threatType;
	}

	public static synchronized ThreatType of(String name, int code)
	{
		ThreatType threatType;

		// check to see if we already know about this type
		if(REGISTRY.containsKey(name))
		{
			threatType = REGISTRY.get(name);
		}
		// didn't have this type? cool, take more memory!
		else
		{
			// For code 2150 the family code is 2000; with Spyware registered there the label is
			// Spyware, and with nothing at 2000 it falls back to Riskware.
			int rounded = roundDownToFamily(code);
			String label;
			if (rounded == code) {
				label = name;
			} else {
				ThreatType rootType = findByCode(rounded);
				if (rootType != null) {
					label = rootType.getLabel();
				} else {
					label = ThreatType.RISKWARE.getName();
				}
			}
			// Another name already holding this code is dropped, so the new name takes that code
			// over.
			ThreatType oldType = findByCode(code);
			if(oldType != null)
				REGISTRY.remove(oldType.getName());
			threatType = new ThreatType(name, code, label);
			REGISTRY.put(name, threatType);
		}

		return threatType;
	}

    public static synchronized ThreatType lookup(String name) {
        return REGISTRY.get(name);
    }

	private static int roundDownToFamily(int code)
	{
		// Java's % keeps the dividend's sign, so 2150 gives 2000 and -1500 gives -1000.
		return code - (code%1000);
	}

	public static synchronized HashSet<ThreatType> listCanonical()
	{
		HashSet<ThreatType> canonical = new HashSet<ThreatType>();
		for(ThreatType type : REGISTRY.values())
		{
			if(type.isCanonical())
				canonical.add(type);
		}
		
		return canonical;
	}

	static synchronized ThreatType findByCode(int code)
	{
		for(Map.Entry<String, ThreatType> type : REGISTRY.entrySet())
			if(type.getValue().getCode() == code)
				return type.getValue();

		return null;
	}

	/**
	 * Must stay above the constants below: static fields initialize in source order, and each of
	 * call needs this map.
	 */
	private static final HashMap<String, ThreatType> REGISTRY = new HashMap<String, ThreatType>();

	public static final ThreatType RISKWARE      = ThreatType.of("Riskware", 0);
	public static final ThreatType MALWARE       = ThreatType.of("Malware", 1000);
	public static final ThreatType SPYWARE       = ThreatType.of("Spyware", 2000);
	public static final ThreatType VULNERABILITY = ThreatType.of("Vulnerability", 3000);

	static
	{
		// the predefined types; the array is not used further
		ThreatType[] canonicalTypes = { RISKWARE, MALWARE, SPYWARE, VULNERABILITY };
	}

	public String getLabel()
	{
		return label;
	}

	@Deprecated
	public int getCode()
	{
		return code;
	}

	public String getName()
	{
		return name;
	}

	public boolean isCanonical()
	{
		return name != null && name.equals(label);
	}

	/**
	 * Equality and hash use name and label only, so types differing just in code are equal.
	 */
	@Override
	public boolean equals(Object object)
	{
		if(this == object)
			return true;
		if(object == null)
			return false;
		if(getClass() != object.getClass())
			return false;
		ThreatType other = (ThreatType) object;
		if(label == null)
		{
			if(other.label != null)
				return false;
		}
		else if(!label.equals(other.label))
			return false;
		if(name == null)
		{
			if(other.name != null)
				return false;
		}
		else if(!name.equals(other.name))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((label == null) ? 0 : label.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return name + ":" + code + "(" + label + ")";
	}

	public ThreatType canonicalType()
	{
		// Looks up the type named by this label; an unregistered label gives Riskware.
		ThreatType type = ThreatType.lookup(label);
		return type == null ? ThreatType.RISKWARE : type;
	}
}
