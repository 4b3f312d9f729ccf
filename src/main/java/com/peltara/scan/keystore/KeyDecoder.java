/*
 * Turns encoded ints into bytes, one per element, by mixing each element with entries from two
 * fixed tables and keeping eight bits.
 */
package com.peltara.scan.keystore;

/**
 * Decodes obfuscated key material by combining it with two key tables.
 */
public class KeyDecoder 
{
	private static final int[] keyTableA = new int[] 
	{
			0x00000000 // placeholder
	};

	private static final int[] keyTableB = new int[] 
	{
			0x00000000 // placeholder
	};

	/**
	 * decodes a key set.
	 * @param in the encoded key
	 * @return the real deal
	 */
	public static byte[] decode(final int[] in) 
	{
		byte[] out = new byte[in.length];
		int    aMOD   = keyTableA.length;
		int    bMOD   = keyTableB.length;
		int[] helper = in.clone();
		// Both indexes are incremented before each use, so the first entries read are keyTableA[4
		// % aMOD] and keyTableB[10 % bMOD].
		int    bIdx   = 9;
		int    aIdx   = 3;

		for (int i = 0; i < in.length; i++) 
		{
			// For i = 4, 4 * 555 = 2220 and 2220 % 5 = 0, so the selector is 0 + 2 = 2 and case 2
			// runs.
			switch (i * 555 % 5 + 2) 
			{
				case 0: 
					helper[i] /= keyTableA[++aIdx % aMOD];
					out[i] = (byte)(((helper[i] ^ keyTableB[++bIdx % bMOD]) >> 11) & 0xff);
					break;
				case 1: 
					in[i] -= keyTableA[++aIdx % aMOD];
					out[i] = (byte)(((helper[i] ^ keyTableB[++bIdx % bMOD]) >> 15) & 0xff);
					break;
				case 2: 
					helper[i] += keyTableA[++aIdx % aMOD];
					// The shift chooses which bits become the byte; the 0xff mask drops sign bits
					// copied in by >>.
					out[i] = (byte)(((helper[i] ^ keyTableB[++bIdx % bMOD]) >> 22) & 0xff);
					break;
				case 3: 
					helper[i] /= keyTableA[++aIdx % aMOD];
					out[i] = (byte)(((helper[i] ^ keyTableB[++bIdx % bMOD]) >> 19) & 0xff);
					break;

				case 4: 
					helper[i] /= keyTableA[++aIdx % aMOD];
					out[i] = (byte)(((helper[i] ^ keyTableB[++bIdx % bMOD]) >> 23) & 0xff);
					break;
				case 5: 
					helper[i] -= keyTableA[++aIdx % aMOD];
					out[i] = (byte)(((helper[i] ^ keyTableB[++bIdx % bMOD]) >> 13) & 0xff);
					break;
				case 6: 
					helper[i] += keyTableA[++aIdx % aMOD];
					out[i] = (byte)(((helper[i] ^ keyTableB[++bIdx % bMOD]) >> 5) & 0xff);
					break;
				default: 
					break;
			}
		}
		return out;
	}
}
