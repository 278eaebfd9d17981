import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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
 * java tools/AarClasses.java LIST OUTDIR [RESDIR FRAMEWORK_APK].
 * Maven puts no AAR on a class path, so the classes of each AAR named in LIST (a class path
 * written by dependency:build-classpath) are unpacked into OUTDIR, which heads the compile and
 * test class paths. Files that an earlier compile left in OUTDIR are deleted, so no class of a
 * source that left the build survives.
 * With RESDIR, each AAR's res/ is written there too, in the form that Debian's aapt (v1, with the
 * API 29 framework) reads: resources for API 30 and up are left out, as are attributes the
 * framework lacks; id tags, macros, fraction dimens and redefined android attrs are rewritten.
 * RESDIR/aapt-args.txt gets the -S folders and --extra-packages, so that aapt makes each
 * library's R class with the app's ids.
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
        if (args.length > 3) {
            libraryResources(list, Path.of(args[2]), args[3]);
        }
        Files.write(index, written);
        Files.writeString(stamp, list);
        System.out.println("AarClasses: " + written.size() + " files into " + out);
    }

    private static void libraryResources(String list, Path resDir, String frameworkApk) throws IOException {
        if (Files.exists(resDir)) {
            try (Stream<Path> walk = Files.walk(resDir)) {
                for (Path p : (Iterable<Path>) walk.sorted(java.util.Comparator.reverseOrder())::iterator) {
                    Files.delete(p);
                }
            }
        }
        Files.createDirectories(resDir);
        Set<String> framework = new HashSet<>();
        Process dump = new ProcessBuilder("aapt", "dump", "resources", frameworkApk).redirectErrorStream(true).start();
        Matcher fa = Pattern.compile("spec resource 0x0101[0-9a-f]+ android:attr/(\\w+)")
                .matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (fa.find()) {
            framework.add(fa.group(1));
        }
        StringBuilder dirs = new StringBuilder();
        List<String> packages = new ArrayList<>();
        int n = 0;
        for (String aar : list.isEmpty() ? new String[0] : list.split(java.io.File.pathSeparator)) {
            if (!aar.endsWith(".aar")) {
                continue;
            }
            try (ZipFile zip = new ZipFile(aar)) {
                Map<String, String> files = new HashMap<>();
                Map<String, byte[]> binary = new HashMap<>();
                String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8);
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String name = e.getName();
                    if (!name.startsWith("res/") || e.isDirectory() || name.split("/")[1].matches(".*-v3[0-9]\\b.*")) {
                        continue;
                    }
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (name.endsWith(".xml")) {
                        files.put(name, new String(data, StandardCharsets.UTF_8));
                    } else {
                        binary.put(name, data);
                    }
                }
                if (files.isEmpty() && binary.isEmpty()) {
                    continue;
                }
                Map<String, String> macros = new HashMap<>();
                for (Map.Entry<String, String> f : files.entrySet()) {
                    if (f.getKey().startsWith("res/values")) {
                        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL).matcher(f.getValue());
                        while (m.find()) {
                            macros.put(m.group(1), m.group(2).trim());
                        }
                    }
                }
                Path dir = resDir.resolve("lib" + (n++));
                for (Map.Entry<String, String> f : files.entrySet()) {
                    String text = f.getValue();
                    for (int i = 0; i < 3 && !macros.isEmpty(); i++) {
                        text = replace(text, "@macro/(\\w+)", m -> macros.getOrDefault(m.group(1), m.group()));
                    }
                    text = replace(text, "\\s+android:(\\w+)=\"[^\"]*\"", m -> framework.contains(m.group(1)) ? m.group() : "");
                    if (f.getKey().startsWith("res/values")) {
                        text = replace(text, "<attr name=\"android:(\\w+)\"\\s*/>", m -> framework.contains(m.group(1)) ? m.group() : "");
                        text = replace(text, "<item name=\"android:(\\w+)\">[^<]*</item>", m -> framework.contains(m.group(1)) ? m.group() : "");
                        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        text = Pattern.compile("<macro\\b[^>]*>.*?</macro>", Pattern.DOTALL).matcher(text).replaceAll("");
                        text = text.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                        text = replace(text, "(?s)<declare-styleable\\b.*?</declare-styleable>", AarClasses::distinctAttrs);
                        text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    } else {
                        text = text.replace("\"@id/", "\"@+id/");
                    }
                    Path target = dir.resolve(f.getKey());
                    Files.createDirectories(target.getParent());
                    Files.writeString(target, text);
                }
                for (Map.Entry<String, byte[]> f : binary.entrySet()) {
                    Path target = dir.resolve(f.getKey());
                    Files.createDirectories(target.getParent());
                    Files.write(target, f.getValue());
                }
                dirs.append(" -S ").append(dir.resolve("res"));
                Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (pkg.find()) {
                    packages.add(pkg.group(1));
                }
            }
        }
        Files.writeString(resDir.resolve("aapt-args.txt"), dirs + " --extra-packages " + String.join(":", packages));
    }

    private static String distinctAttrs(Matcher styleable) {
        Set<String> seen = new HashSet<>();
        StringBuilder out = new StringBuilder();
        for (String line : styleable.group().split("\n", -1)) {
            Matcher a = Pattern.compile("<attr name=\"([^\"]+)\"").matcher(line);
            if (a.find() && line.trim().endsWith("/>") && !seen.add(a.group(1))) {
                continue;
            }
            out.append(line).append('\n');
        }
        return out.substring(0, out.length() - 1);
    }

    private static String replace(String text, String regex, java.util.function.Function<Matcher, String> with) {
        Matcher m = Pattern.compile(regex).matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(out, Matcher.quoteReplacement(with.apply(m)));
        }
        m.appendTail(out);
        return out.toString();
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
