package app.net;

/**
 * What BaseObserver reports for one backend answer: success with the response, or an error
 * message, then finish. Subclasses name these hooks in several ways; each first method below is
 * the one BaseObserver calls and hands the call on to the other names of the same hook.
 */
public abstract class ApiCallback<T> {

    /**
     * Fans out in this order; a subclass that overrides this without calling super skips all
     * three.
     */
    public void onSuccess(T data) {
        onResponse(data);
        onChanged(data);
        onUserInfoReceived(data);
    }

    public void onResponse(T data) {
    }

    public void onChanged(T data) {
    }

    public void onUserInfoReceived(T data) {
    }

    /**
     * An override of onError without super silences every failure hook below.
     */
    public void onError(String msg) {
        onFail(msg);
        onFailure(msg);
        onMessage(msg);
        showMessage(msg);
    }

    public void onFail(String msg) {
    }

    public void onFailure(String msg) {
    }

    public void onMessage(String msg) {
    }

    public void showMessage(String msg) {
    }

    /**
     * Runs after success or error.
     */
    public void onFinish() {
        onComplete();
        hideLoading();
        release();
    }

    public void onComplete() {
    }

    public void hideLoading() {
    }

    public void release() {
    }
}
