// Stand-in for Lottie's result listener (com.airbnb:lottie), obfuscated into unnamed: told of a load's result.
package unnamed;

public interface ResultListener {
    void onResult(Object result);
}
