// Stand-in for the router library com.vod.android.arouter (not served by any registry): finds the classes that carry the route annotations.
package com.vod.android.arouter.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Lists the classes under a package whose class file names one of the given annotation types.
 * It reads the class files of the class path's directories and jars; when the class path names
 * none of them (a manifest-only launcher jar, for example), it asks the class loader for the
 * package's resources instead. A class file mentions a runtime annotation by its descriptor
 * ("Lpkg/Name;") in its constant pool, so only those files are returned for loading.
 */
public final class ClassScanner {

    private ClassScanner() {
    }

    /**
     * @param packagePath package as a path, e.g. "com/cv/"
     * @param annotations annotation types to look for
     * @return binary class names, sorted
     */
    public static Set<String> scan(ClassLoader loader, String packagePath, List<Class<?>> annotations) {
        byte[][] markers = new byte[annotations.size()][];
        for (int i = 0; i < markers.length; i++) {
            markers[i] = ("L" + annotations.get(i).getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
        }
        Set<String> found = new TreeSet<>();
        String classPath = System.getProperty("java.class.path", "");
        for (String entry : classPath.split(File.pathSeparator)) {
            if (entry.isEmpty()) continue;
            File file = new File(entry);
            try {
                if (file.isDirectory()) {
                    scanDirectory(new File(file, packagePath), packagePath, markers, found);
                } else if (file.isFile() && file.getName().endsWith(".jar")) {
                    try (JarFile jar = new JarFile(file)) {
                        scanJar(jar, packagePath, markers, found);
                    }
                }
            } catch (IOException ignored) {
                // an unreadable class path entry holds no routes we can use
            }
        }
        if (found.isEmpty()) {
            scanResources(loader, packagePath, markers, found);
        }
        return found;
    }

    private static void scanResources(ClassLoader loader, String packagePath, byte[][] markers, Set<String> found) {
        String dir = packagePath.endsWith("/") ? packagePath.substring(0, packagePath.length() - 1) : packagePath;
        try {
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File file = new File(URLDecoder.decode(url.getPath(), "UTF-8"));
                    scanDirectory(file, packagePath, markers, found);
                } else if ("jar".equals(url.getProtocol())) {
                    URLConnection connection = url.openConnection();
                    if (connection instanceof JarURLConnection) {
                        connection.setUseCaches(false);
                        try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
                            scanJar(jar, packagePath, markers, found);
                        }
                    }
                }
            }
        } catch (IOException ignored) {
            // nothing more to scan
        }
    }

    /**
     * @param dir directory of the package {@code packagePath}
     */
    private static void scanDirectory(File dir, String packagePath, byte[][] markers, Set<String> found) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            String path = packagePath + child.getName();
            if (child.isDirectory()) {
                scanDirectory(child, path + "/", markers, found);
            } else if (child.getName().endsWith(".class") && containsAny(Files.readAllBytes(child.toPath()), markers)) {
                found.add(toClassName(path));
            }
        }
    }

    private static void scanJar(JarFile jar, String packagePath, byte[][] markers, Set<String> found) throws IOException {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            String name = entry.getName();
            if (!name.startsWith(packagePath) || !name.endsWith(".class")) continue;
            try (InputStream in = jar.getInputStream(entry)) {
                if (containsAny(readAll(in), markers)) {
                    found.add(toClassName(name));
                }
            }
        }
    }

    private static String toClassName(String classFilePath) {
        return classFilePath.substring(0, classFilePath.length() - ".class".length()).replace('/', '.');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean containsAny(byte[] data, byte[][] markers) {
        for (byte[] marker : markers) {
            if (indexOf(data, marker) >= 0) return true;
        }
        return false;
    }

    private static int indexOf(byte[] data, byte[] marker) {
        outer:
        for (int i = 0; i <= data.length - marker.length; i++) {
            for (int j = 0; j < marker.length; j++) {
                if (data[i + j] != marker[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
