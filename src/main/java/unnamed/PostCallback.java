package unnamed;

/** Told when a post went through; handed in by the post's sender. */
public interface PostCallback {
    void onSuccess(PostParams params);
}
