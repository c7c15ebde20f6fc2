/*
 * Carries an asynchronous result as a success flag, a message and an untyped payload that each
 * receiver casts itself.
 */
package callback;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
