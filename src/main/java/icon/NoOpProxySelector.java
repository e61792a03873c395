package icon;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Proxy selector that always connects directly, so image traffic bypasses any system proxy.
 */
public final class NoOpProxySelector extends ProxySelector {
    @Override
    public List<Proxy> select(URI uri) {
        // A single route, with no fallback to a proxy.
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    /**
     * With only the direct route there is nothing else to try. The connection error still reaches
     * the caller.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
