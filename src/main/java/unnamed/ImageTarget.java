package unnamed;

/** What an image load of resource type R goes into. */
public interface ImageTarget<R> {
}
