import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper, run by the pom with the JDK's single-file launcher:
 * java tools/AarClasses.java LIST OUTDIR.
 * Maven puts no AAR on a class path, so the classes of each AAR named in LIST (a class path
 * written by dependency:build-classpath) are unpacked into OUTDIR, which heads the compile and
 * test class paths. Files that an earlier compile left in OUTDIR are deleted, so no class of a
 * source that left the build survives.
 */
public class AarClasses {
    public static void main(String[] args) throws IOException {
        Path listFile = Path.of(args[0]);
        Path out = Path.of(args[1]);
        String list = Files.exists(listFile) ? Files.readString(listFile).trim() : "";
        Path stamp = out.resolveSibling(out.getFileName() + ".aar-stamp");
        Path index = out.resolveSibling(out.getFileName() + ".aar-files");
        Files.createDirectories(out);
        boolean fresh = Files.exists(stamp) && Files.exists(index) && Files.readString(stamp).equals(list);
        Set<String> kept = new HashSet<>();
        if (fresh) {
            kept.addAll(Files.readAllLines(index));
        }
        try (Stream<Path> walk = Files.walk(out)) {
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                if (!kept.contains(out.relativize(p).toString())) {
                    Files.delete(p);
                }
            }
        }
        if (fresh) {
            return;
        }
        List<String> written = new ArrayList<>();
        for (String aar : list.isEmpty() ? new String[0] : list.split(java.io.File.pathSeparator)) {
            if (!aar.endsWith(".aar")) {
                continue;
            }
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unjar(in, out, written);
                        }
                    }
                }
            }
        }
        Files.write(index, written);
        Files.writeString(stamp, list);
        System.out.println("AarClasses: " + written.size() + " files into " + out);
    }

    private static void unjar(InputStream jar, Path out, List<String> written) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA")) {
                continue;
            }
            Path target = out.resolve(n).normalize();
            if (!target.startsWith(out)) {
                continue;
            }
            Files.createDirectories(target.getParent());
            Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
            written.add(out.relativize(target).toString());
        }
    }
}
