// Stands for AndroidVideoCache 2.7's com.danikula.videocache.file.FileNameGenerator (not served): names a cached file after its URL.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
