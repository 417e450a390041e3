package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Cache Record object.
 */
public final class CacheRecord {
  /**
   * The key of the record.
   */
  public final String key;

  /**
   * The data of the record.
   */
  public final byte[] data;

  /**
   * The timestamp of the record.
   */
  public final long timestamp;

  /**
   * Cache Record constructor.
   * @param key The key of the record.
   * @param data The data of the record.
   * @param timestamp The timestamp of the record.
   */
  public CacheRecord(String key, byte[] data, long timestamp) {
    this.key = key;
    this.data = data;
    this.timestamp = timestamp;
  }

  /**
   * Compares two CacheRecord-s.
   * @param obj The other CacheRecord object.
   * @return Whether the two objects are equal.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CacheRecord)) {
      return false;
    }
    CacheRecord other = (CacheRecord)obj;
    return key.equals(other.key);
  }

  /**
   * Computes the hash.
   * @return The hash of the CacheRecord object.
   */
  public int hashCode() {
    return key.hashCode();
  }

  /**
   * Describes the record.
   * @return A text form of the record.
   */
  public String toString() {
    return StringFog.decrypt("", "") + key + "'" +
      StringFog.decrypt("", "") + "1" +
      StringFog.decrypt("", "") + "2" +
      StringFog.decrypt("", "") + timestamp + "}";
  }
}
