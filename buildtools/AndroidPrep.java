// Build step run by exec-maven-plugin at generate-sources (see pom.xml): stands in for the Android Gradle plugin.
// 1. unpacks every AAR on the class path: classes.jar (and libs/*.jar) into target/classes (test AARs into
//    target/test-classes), META-INF/services merged; res/ rewritten where aapt 1 rejects it; assets merged;
// 2. runs Debian's aapt once: R.java for the app and every AAR package, and the resource apk Robolectric loads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * base is the absolute project directory from the first argument, target its target directory;
 * main sets both first.
 */
public class AndroidPrep {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String appPackage = args[1];
        List<String> packages = new ArrayList<>();
        // Extra packages may be split by colons, commas or whitespace, e.g. "a.b, c.d:e.f" gives
        // a.b, c.d and e.f.
        if (args.length > 2) for (String s : args[2].split("[:,\\s]+")) if (!s.isBlank()) packages.add(s);

        List<Path> mainAars = readList(target.resolve("aar-main.txt"));
        List<Path> testAars = readList(target.resolve("aar-test.txt"));
        // An AAR on both lists counts as main only, so it is unpacked once, into target/classes.
        testAars.removeAll(mainAars);
        Path stamp = target.resolve("android-prep.stamp");
        long newest = newest(base.resolve("pom.xml"), base.resolve("src/main/res"), base.resolve("src/main/assets"),
                base.resolve("src/main/AndroidManifest.xml"), base.resolve("buildtools"));
        for (Path p : mainAars) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
        for (Path p : testAars) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
        // Skips only when the stamp is no older than every input and target/classes/androidx
        // exists, so a cleared class output reruns the step despite a fresh stamp.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest
                && Files.exists(target.resolve("classes/androidx")) ) {
            System.out.println("[android-prep] resources up to date");
            return;
        }
        Path work = target.resolve("aars");
        // Cleared so that files from AARs no longer on the class path do not linger.
        deleteTree(work);
        Path assets = target.resolve("merged-assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        // Maps each service file name to the joined contents from every main jar; the TreeMap
        // writes them in name order.
        Map<String, StringBuilder> services = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        int i = 0;
        for (Path aar : concat(mainAars, testAars)) {
            boolean test = testAars.contains(aar);
            // The running three-digit prefix keeps unpack directories apart even for AARs sharing
            // a file name, e.g. 000-foo and 001-foo.
            Path dir = work.resolve(String.format("%03d-", i++) + aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, dir);
            Path classesOut = target.resolve(test ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (var s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Test AARs pass no map, so their service files are copied as plain files into
            // test-classes, not merged.
            for (Path jar : jars) unzipClasses(jar, classesOut, test ? null : services);
            if (test) continue;
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                // The first package attribute goes to --extra-packages unless it is already listed
                // or equals the app package.
                if (m.find() && !packages.contains(m.group(1)) && !m.group(1).equals(appPackage)) packages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            // A res tree with no regular files is left out; otherwise it is rewritten before aapt
            // reads it.
            if (Files.isDirectory(res) && hasFiles(res)) { fixRes(res); resDirs.add(res); }
            // Later AARs replace same-named assets of earlier ones, and the app's own assets,
            // copied below, replace them all.
            if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
        }
        for (var e : services.entrySet()) {
            Path p = target.resolve("classes/META-INF/services").resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.writeString(p, e.getValue().toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        // -m puts R.java under package directories in gen; --no-crunch leaves PNG files as they
        // are.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString(),
                "-A", assets.toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) { cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // Packages are joined by colons, e.g. "a.b:c.d", and aapt writes an R.java for each of
        // them as well.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit aborts before the properties and the stamp are written, so the next build
        // retries.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric reads this file from the test class path to find the manifest, the resource
        // apk and the R package.
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + appPackage + "\n");
        Files.writeString(stamp, "");
        System.out.println("[android-prep] " + mainAars.size() + " AARs, " + packages.size() + " R packages");
    }

    static List<Path> concat(List<Path> a, List<Path> b) { List<Path> l = new ArrayList<>(a); l.addAll(b); return l; }

    /**
     * The file holds one path-separator-joined class path; only .aar entries are kept, and a
     * missing file gives an empty list.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator))
            if (s.endsWith(".aar")) out.add(Paths.get(s));
        return out;
    }

    /**
     * Returns the latest time of any file or directory under the existing roots, or 0 if none
     * exists.
     */
    static long newest(Path... paths) throws IOException {
        long max = 0;
        for (Path root : paths) {
            if (!Files.exists(root)) continue;
            try (var s = Files.walk(root)) {
                for (Path p : (Iterable<Path>) s::iterator) max = Math.max(max, Files.getLastModifiedTime(p).toMillis());
            }
        }
        return max;
    }

    static boolean hasFiles(Path dir) throws IOException {
        // True when a regular file exists at any depth; a tree of empty folders counts as empty.
        try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Parents are created per file, so directory entries are skipped; an entry that normalizes
     * outside dir, such as ../x, is skipped too.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * All jars land in one directory, so a name shared by two jars keeps the later copy.
     */
    static void unzipClasses(Path jar, Path dir, Map<String, StringBuilder> services) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
                if (name.startsWith("META-INF/services/") && services != null) {
                    // 18 is the length of META-INF/services/, so META-INF/services/a.B is keyed
                    // a.B; each jar's text ends with a newline before the next jar's.
                    services.computeIfAbsent(name.substring(18), k -> new StringBuilder())
                            .append(new String(in.readAllBytes())).append('\n');
                    continue;
                }
                Path out = dir.resolve(name).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // aapt 1 rejects three forms that newer AAR resources use.
    static void fixRes(Path res) throws IOException {
        // The parent folder's name picks the rewrite, so values-v21 and layout-land are handled
        // like values and layout.
        try (var s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (!p.toString().endsWith(".xml")) continue;
                String dirName = p.getParent().getFileName().toString();
                String text = Files.readString(p), fixed = text;
                if (dirName.startsWith("values")) {
                    // Self-closing and empty-pair id declarations both become an id item of the
                    // same name.
                    fixed = fixed.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // For android-namespace attributes the format is dropped, whichever of format
                    // and name comes first.
                    fixed = fixed.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                            .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                } else if (dirName.startsWith("layout")) {
                    // Each quoted @id/ reference becomes @+id/, so the id is created even if
                    // nothing else declares it.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                if (!fixed.equals(text)) Files.writeString(p, fixed);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (var s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (!Files.isRegularFile(p)) continue;
                Path q = to.resolve(from.relativize(p).toString());
                Files.createDirectories(q.getParent());
                Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse order visits children before parents, so each directory is already empty
            // when it is deleted.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
