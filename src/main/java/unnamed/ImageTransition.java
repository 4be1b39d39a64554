package unnamed;

/** Shows newly loaded data in a target; returns true when it did so itself. */
public interface ImageTransition {
    boolean transition(Object data, TargetAdapter adapter);

    /** The target a transition shows its data in. */
    interface TargetAdapter {
    }
}
