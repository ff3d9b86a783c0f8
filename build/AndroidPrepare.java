/*
 * Prepares Android libraries for a plain Maven build. Each AAR named in test.txt is unpacked and
 * patched once, and its jars go into classes or test-classes. One aapt run over the app's and the
 * main libraries' res folders then yields the app's R.java and a merged R.txt, and each main
 * library gets an R.java with the merged ids. Marker files let reruns skip finished work. The
 * order matters: aapt reads the patched folders, and writeR reads aapt's R.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven at generate-sources (java build/AndroidPrepare.java BASEDIR TARGET).
 * Maven puts no AAR on a class path, so this unpacks each AAR that target/aar/main.txt and test.txt list,
 * copies its classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes),
 * rewrites the few library resources Debian's aapt 1 can't read, runs aapt over the app's and the
 * libraries' res folders (R.java of the app and target/aar/resources.ap_ for Robolectric) and writes
 * each library's R class from its R.txt with the merged values.
 */
public class AndroidPrepare {
    /**
     * Platform resources given to aapt with -I, so android: references resolve without being
     * packaged.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), aarDir = target.resolve("aar");
        List<String> main = readList(aarDir.resolve("main.txt"));
        List<String> test = readList(aarDir.resolve("test.txt"));
        List<Path> libs = new ArrayList<>();
        for (String aar : test) {
            Path out = aarDir.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            // main.txt only picks the destination and whether the AAR joins aapt; an AAR listed
            // only in main.txt is never visited.
            boolean isMain = main.contains(aar);
            // The marker is written only after unzip and fixRes finish, so an interrupted run
            // repeats both; once it is present, the unpacked folder is reused as it stands.
            if (!Files.exists(out.resolve(".done"))) {
                unzip(Paths.get(aar), out);
                fixRes(out.resolve("res"));
                Files.createFile(out.resolve(".done"));
            }
            Path classes = target.resolve(isMain ? "classes" : "test-classes");
            Path stamp = classes.resolve(".aar-" + out.getFileName());
            if (!Files.exists(stamp)) {
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs")))
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                // classes.jar goes first and unzip replaces existing files, so a class also found
                // in a libs jar ends up as that jar's copy.
                for (Path jar : jars) unzip(jar, classes);
                Files.createDirectories(classes);
                Files.write(stamp, new byte[0]);
            }
            if (isMain) libs.add(out);
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // --auto-add-overlay lets later -S folders add resources the first one lacks. aapt takes
        // the first match from left to right, so the app's res, listed first, wins over library
        // resources of the same name.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", aarDir.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.add("--output-text-symbols"); cmd.add(aarDir.toString());
        // A nonzero aapt exit stops the build before any library R class is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> merged = symbols(aarDir.resolve("R.txt"));
        // Seeded with the app's own package so that no library overwrites the app's R.java; beyond
        // that, the first library in list order claims a package shared with later ones.
        Set<String> done = new HashSet<>(Set.of("tech.obmetia.mycontacts"));
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            // A missing or empty R.txt means the library declares no resources.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (!m.find() || !done.add(m.group(1))) continue;
            writeR(m.group(1), rtxt, merged, gen);
        }
    }

    /**
     * A missing or blank file gives an empty list; otherwise the entries split on the platform
     * path separator, e.g. "a.aar:b.aar" gives two entries on Unix.
     */
    static List<String> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                // Skips entries that normalize outside dest, such as "../x", and all META-INF
                // entries, such as jar manifests and signatures.
                if (!out.startsWith(dest) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt 1 can't read in resources written for aapt 2. */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        Pattern newApi = Pattern.compile("-v(\\d+)");
        for (Path dir : dirs) {
            Matcher m = newApi.matcher(dir.getFileName().toString());
            // Any folder with a -vNN qualifier of 30 or above is removed whole, e.g. values-v31 or
            // drawable-night-v30, while values-v28 stays.
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) { delete(dir); continue; }
            boolean values = dir.getFileName().toString().startsWith("values");
            boolean layout = dir.getFileName().toString().startsWith("layout");
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String x = Files.readString(f, StandardCharsets.UTF_8), y = x;
                    if (values) {
                        // Strips format from redeclared android: attributes in either attribute
                        // order, e.g. <attr name="android:textColor" format="color"/> becomes
                        // <attr name="android:textColor"/>.
                        y = y.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
                        y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        // E.g. <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
                        y = y.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    } else {
                        // Outside values folders every "@id/ reference becomes "@+id/, so an id
                        // first met there gets created.
                        y = y.replace("\"@id/", "\"@+id/");
                    }
                    if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
                }
            }
        }
    }

    static void delete(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parent, so each folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** "type name" to the value text, from an R.txt. */
    static Map<String, String> symbols(Path rtxt) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps a styleable array value, spaces included, whole in parts[3];
            // the key joins type and name, e.g. "string ok".
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) map.put(parts[1] + " " + parts[2], parts[3]);
        }
        return map;
    }

    static void writeR(String pkg, Path rtxt, Map<String, String> merged, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 3) continue;
            // Library symbols absent from the merged R.txt are dropped; the field type (int or
            // int[]) comes from the library's line and the value from the merged one.
            String value = merged.get(parts[1] + " " + parts[2]);
            if (value == null) continue;
            types.computeIfAbsent(parts[1], t -> new StringBuilder())
                    .append("    public static final ").append(parts[0]).append(' ').append(parts[2]).append(" = ")
                    .append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }
}
