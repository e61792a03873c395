package app.wechat;

/**
 * 微信登录需要调用的listener
 */
public interface LoginCallbackListener {
}
