/*
 * Wraps another KeyValueStore so that values longer than 20,000 characters are split across
 * numbered part keys, with a meta entry under the key plus "##Parts" holding the part count. put
 * first deletes the parts and meta entry left by an earlier chunked write of the same key, then
 * writes either one plain entry or the parts followed by the meta entry. get checks the meta entry
 * first to choose between reading one entry and joining the parts in order.
 */
package org.raltabex.picker;

/**
 * Stores long values split into several parts.
 */
public class ChunkedStorage implements KeyValueStore {
  // maximum length of a single stored part
  private static final double STRING_STORAGE_LIMIT = 20e3;
  static final String CHUNK_IDX_SUFFIX = "##Parts";
  Logger logger = Logger.forObject(this);

  protected final KeyValueStore delegate;


  public ChunkedStorage(KeyValueStore storage) {
    this.delegate = storage;
  }

  private static String partKey(String key, int i) {
    return key + "##" + i;
  }

  public void put(String key, String value) {
    // if last put was chunked - cleanup
    final String numPartsStr = delegate.get(key + CHUNK_IDX_SUFFIX);
    // Cleanup failures are only logged, so the put still goes ahead when an old part cannot be
    // deleted.
    if (numPartsStr != null) {
      final int numParts = com.codename1.m.y.k(numPartsStr);
      String partKey = null;

      for (int i=0; i < numParts; ++i) {
        try {
          partKey = partKey(key, i);
          delegate.remove(partKey);
        } catch (RuntimeException e) {
          logger.logError("Error when trying to delete part " + partKey);
        }
      }

      try {
        delegate.remove(key + CHUNK_IDX_SUFFIX);
      } catch (RuntimeException e) {
        logger.logError("Error when trying to delete meta entry of " + key);
      }
    }

    // For example, 45,000 characters gives ceil(2.25) = 3 parts of 20,000, 20,000 and 5,000; an
    // empty value gives 0 and is stored as a plain entry.
    final int chunkCount = (int) Math.ceil(value.length() / STRING_STORAGE_LIMIT);
    if (chunkCount <= 1) {
      delegate.put(key, value);
    } else {
      double remainingLength = value.length();
      int end = 0;
      int beg = 0;
      for (int i=0; i < chunkCount; ++i) {
        beg = end;
        if (remainingLength < STRING_STORAGE_LIMIT) {
          end = value.length();
        } else {
          end = (int) (beg + STRING_STORAGE_LIMIT);
        }
        delegate.put(partKey(key, i), value.substring(beg, end));
        remainingLength -= STRING_STORAGE_LIMIT;
      }
      // Written after all parts, so get only switches to reading parts once every part has been
      // stored.
      delegate.put(key + CHUNK_IDX_SUFFIX, "" + chunkCount);
    }

  }

  public String get(String key) {
    final String numPartsStr = delegate.get(key + CHUNK_IDX_SUFFIX);
    if (numPartsStr == null) {
      return delegate.get(key);
    }
    final int chunkCount = com.codename1.m.y.k(numPartsStr);
    final StringBuilder result = new StringBuilder();
    for (int i=0; i < chunkCount; ++i) {
      result.append(delegate.get(partKey(key, i)));
    }
    return result.toString();
  }

  @Override
  public void remove(String key) {
    throw new IllegalStateException("not implemented yet!");
  }
}
