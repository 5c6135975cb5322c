/*
 * Creates a DataSource by calling the no-argument createDataSource on the given HTTP data source
 * factory.
 */
package upstream;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class HttpFactoryDefaults {
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
