/*
 * Wraps any non-null object as a Glide cache key. In-memory lookups use the wrapped object's
 * equals and hashCode, while the disk cache key is the bytes of its toString in Key's CHARSET.
 */
package app.keys;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

  public final Object object;

  public ObjectKey(Object object) {
    // Rejects null at construction, since every method below dereferences object.
    Preconditions.checkNotNull(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest digest) {
    // Two keys equal in memory but with different toString output get separate disk cache entries.
    digest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("ObjectKey{object=").append(object).append('}').toString();
  }
}
