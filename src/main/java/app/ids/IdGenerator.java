package app.ids;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Unique ID generator based on the current time stamp.
 */
public final class IdGenerator {

  /**
   * Characters that we use for creating the base 64 string, indexed by their digit value.
   */
  private static char[] DIGITS =
      "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_"
          .toCharArray();

  /**
   * The radix is the base of the number we're encoding. In our case it's 64 since we're at Base64
   */
  private static int radix = DIGITS.length;

  /**
   * If we happen to request multiple ids in the same millisecond we keep a counter so the ids we
   * return stay unique.
   */
  private static int counter = 0;

  /**
   * The encoded time stamp of the last generated id.
   */
  private static String lastTime;

  /**
   * Map from each digit to its value.
   */
  private static Map<Character, Integer> digitValues = new HashMap<>(radix);

  static {
    for (int i = 0; i < radix; i++) {
      digitValues.put(DIGITS[i], i);
    }
  }

  /**
   * Convert a long time stamp into a Base64 encoded string.
   *
   * @param value The time stamp in milliseconds to be encoded
   * @return String value of the time stamp encoded as Base64
   */
  public static String encode(long value) {
    // Digits are prepended, most significant first; for example 100 = 1*64 + 36 encodes as "1a".
    StringBuilder buf = new StringBuilder();

    // A do-while so that zero still yields one digit, "0".
    do {
      buf.insert(0, DIGITS[(int) (value % radix)]);
      value /= radix;
    } while (value > 0);

    return buf.toString();
  }

  /**
   * Generate a unique ID based on the current millisecond time stamp. If further ids are generated
   * within the same millisecond we append a period and the Base64 encoded counter value.
   *
   * @return A new unique id
   */
  public static synchronized String nextId() {
    String current = encode(new Date().getTime());

    // The first id in a millisecond is the bare stamp. Later ones in the same millisecond get
    // ".0", ".1" and so on, and the counter restarts when the stamp changes.
    if (!current.equals(lastTime)) {
      counter = 0;
      lastTime = current;
    } else {
      current += "." + encode(counter++);
    }

    return current;
  }
}
