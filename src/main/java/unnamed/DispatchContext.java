package unnamed;

public interface DispatchContext {
}
