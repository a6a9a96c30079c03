/*
 * Stand-in for the obfuscated zip library's input stream (b.a.a.m) the app unpacks zips with,
 * handed to java.util.zip.
 */
package b.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class m extends InputStream {
    private final ZipInputStream zip;

    public m(InputStream input) {
        zip = new ZipInputStream(input);
    }

    /** The next entry, or null at the end. */
    public k b() throws IOException {
        ZipEntry entry = zip.getNextEntry();
        return entry == null ? null : new k(entry.getName());
    }

    @Override
    public int read() throws IOException {
        return zip.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return zip.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        zip.close();
    }
}
