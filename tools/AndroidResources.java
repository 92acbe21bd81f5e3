// Build step of pom.xml (run by exec-maven-plugin as a JDK single-file program): what the Android Gradle
// plugin would do before compiling. It copies the app's sources minus out-of-build.txt, unpacks the AARs onto
// the class paths, links all resources with Debian's aapt2 keeping every id of the tree's R.java files
// (--stable-ids), checks those ids, generates the R classes the tree lacks, and writes Robolectric's
// test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    static final Map<String, String> opt = new HashMap<>();
    static Path project, out;

    // R classes the code imports that have no R.java in the tree and no library behind them.
    static final List<String> EXTRA_R_PACKAGES = List.of("com.pelmenix.zoom.android.mobile", "com.pelmenix.team",
            "com.pelmenix.announcements", "com.salesforce.androidsdk", "io.paperdb", "com.facebook");

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].substring(2), args[i + 1]);
        project = Path.of(opt.get("project"));
        out = Path.of(opt.get("out"));
        Files.createDirectories(out);
        syncSources();
        List<Path> mainAars = aarList("aars-main.txt"), testAars = aarList("aars-test.txt");
        List<Path> mainDirs = new ArrayList<>();
        for (Path a : mainAars) mainDirs.add(unpack(a, Path.of(opt.get("classes"))));
        for (Path a : testAars) unpack(a, Path.of(opt.get("test-classes")));
        Path appRes = project.resolve("src/main/res");
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Path d : mainDirs) if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));
        Map<String, Integer> fixed = readHandWrittenR();
        Path extras = frameworkExtras(resDirs);
        Path stable = writeStableIds(fixed, resDirs);
        link(mainDirs, appRes, extras, stable);
        Map<String, String> symbols = checkIds(fixed);
        generateR(mainDirs, symbols);
        writeTestConfig();
    }

    // ---- sources -------------------------------------------------------------------------------
    static void syncSources() throws IOException {
        Path src = project.resolve("src/main/java"), dst = Path.of(opt.get("app-src"));
        Set<String> excluded = new HashSet<>();
        Path list = project.resolve("out-of-build.txt");
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            String p = l.replaceAll("#.*", "").trim();
            if (!p.isEmpty()) excluded.add(p.startsWith("src/main/java/") ? p.substring(14) : p);
        }
        Set<Path> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path t = dst.resolve(rel);
                keep.add(t);
                if (!Files.exists(t) || Files.getLastModifiedTime(t).compareTo(Files.getLastModifiedTime(f)) != 0
                        || Files.size(t) != Files.size(f)) {
                    Files.createDirectories(t.getParent());
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        if (Files.isDirectory(dst)) try (Stream<Path> s = Files.walk(dst)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(f)) Files.delete(f);
        }
        System.out.println("[android] sources: " + keep.size() + " files in the build, " + excluded.size() + " out of it (out-of-build.txt)");
    }

    // ---- AARs ----------------------------------------------------------------------------------
    static List<Path> aarList(String name) throws IOException {
        Path f = out.resolve(name);
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Path::of).collect(Collectors.toList());
    }

    static Path unpack(Path aar, Path classes) throws IOException {
        String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = out.resolve("aar").resolve(base + "-" + Integer.toHexString(aar.getParent().toString().hashCode()));
        Path stamp = dir.resolve(".stamp");
        boolean fresh = !Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0;
        if (fresh) {
            deleteTree(dir);
            unzip(aar, dir, null);
            if (Files.isDirectory(dir.resolve("res"))) normalizeRes(dir.resolve("res"));
            Files.writeString(stamp, aar.toString());
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        for (Path j : jars) unzip(j, classes, fresh ? null : "missing-only");
        return dir;
    }

    static void unzip(Path zip, Path to, String mode) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path t = to.resolve(e.getName()).normalize();
                if (!t.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                if (mode != null && Files.exists(t)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // Debian's aapt2 is of Android 10: <macro> (newer) is expanded into its uses.
    static void normalizeRes(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern mp = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path x : xmls) {
            String t = Files.readString(x);
            if (!t.contains("<macro ")) continue;
            Matcher m = mp.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(x, mp.matcher(t).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path x : xmls) {
            String t = Files.readString(x), n = t;
            for (int i = 0; i < 5 && n.contains("@macro/"); i++)
                n = use.matcher(n).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            if (!n.equals(t)) Files.writeString(x, n);
        }
    }

    // ---- framework names newer than Debian's API-29 framework-res.apk --------------------------
    static Path frameworkExtras(List<Path> resDirs) throws Exception {
        Path known = out.resolve("framework-names.txt");
        if (!Files.exists(known)) {
            Process p = new ProcessBuilder("aapt2", "dump", "resources", opt.get("framework-res")).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            Pattern rp = Pattern.compile("^\\s*resource 0x[0-9a-f]+ (?:android:)?([a-z-]+)/(\\S+)");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String l; (l = r.readLine()) != null; ) { Matcher m = rp.matcher(l); if (m.find()) names.add(m.group(1) + "/" + m.group(2)); }
            }
            int rc = p.waitFor();
            if (rc != 0) throw new IllegalStateException("failed (" + rc + "): aapt2 dump resources " + opt.get("framework-res"));
            Files.write(known, names);
        }
        Set<String> have = new HashSet<>(Files.readAllLines(known));
        Set<String> wanted = new TreeSet<>();
        Pattern attrUse = Pattern.compile("android:([A-Za-z_][A-Za-z0-9_]*)"), refUse = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)");
        for (Path d : resDirs) try (Stream<Path> s = Files.walk(d)) {
            for (Path x : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = Files.readString(x);
                Matcher m = attrUse.matcher(t);
                while (m.find()) if (!have.contains("attr/" + m.group(1))) wanted.add("attr/" + m.group(1));
                m = refUse.matcher(t);
                while (m.find()) if (!have.contains(m.group(1) + "/" + m.group(2))) wanted.add(m.group(1) + "/" + m.group(2));
            }
        }
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder ids = new StringBuilder();
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Path.of(opt.get("android-all")).toUri().toURL()}, null)) {
            for (String w : wanted) {
                String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
                int id;
                try { id = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null); }
                catch (ReflectiveOperationException e) { continue; }  // not a framework name (e.g. tools or a namespace)
                values.append(type.equals("attr") ? "  <attr name=\"" + name + "\"/>\n"
                        : type.equals("color") ? "  <color name=\"" + name + "\">#ff000000</color>\n"
                        : "  <item type=\"" + type + "\" name=\"" + name + "\">0</item>\n")
                      .append("  <public type=\"").append(type).append("\" name=\"").append(name).append("\"/>\n");
                ids.append("android:").append(type).append('/').append(name).append(" = 0x").append(Integer.toHexString(id)).append('\n');
            }
        }
        values.append("</resources>\n");
        Path dir = out.resolve("android-extras");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        Files.writeString(dir.resolve("ids.txt"), ids);
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", dir.resolve("res.zip").toString());
        Path apk = out.resolve("android-extras.apk");
        run("aapt2", "link", "-x", "--stable-ids", dir.resolve("ids.txt").toString(), "--manifest", dir.resolve("AndroidManifest.xml").toString(),
                "-o", apk.toString(), dir.resolve("res.zip").toString());
        System.out.println("[android] framework names newer than framework-res.apk, taken from android-all: " + ids.toString().lines().count());
        return apk;
    }

    // ---- the tree's R.java files ---------------------------------------------------------------
    static final Pattern R_FIELD = Pattern.compile("^\\s*(?:public static final int\\s+)?(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+);");

    /** type/fieldName → id, from every R.java of src/main/java (they agree with one another). */
    static Map<String, Integer> readHandWrittenR() throws IOException {
        Map<String, Integer> ids = new TreeMap<>();
        List<Path> rs;
        try (Stream<Path> s = Files.walk(project.resolve("src/main/java"))) {
            rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rs) {
            String type = null;
            for (String l : Files.readAllLines(r)) {
                Matcher c = Pattern.compile("static final class (\\w+)").matcher(l);
                if (c.find()) { type = c.group(1); continue; }
                Matcher f = R_FIELD.matcher(l);
                if (type == null || type.equals("styleable") || !f.find()) continue;
                int v = (int) Long.decode(f.group(2)).longValue();
                Integer old = ids.put(type + "/" + f.group(1), v);
                if (old != null && old != v) throw new IllegalStateException(r + ": " + type + "/" + f.group(1) + " has two ids");
            }
        }
        return ids;
    }

    static Path writeStableIds(Map<String, Integer> fixed, List<Path> resDirs) throws IOException {
        // R field names replace '.' of resource names by '_': find the real names in the res.
        Map<String, String> realName = new HashMap<>();
        Pattern named = Pattern.compile("<(style|declare-styleable|attr|string|color|dimen|item)\\s[^>]*name=\"([^\"]+\\.[^\"]+)\"");
        for (Path d : resDirs) try (Stream<Path> s = Files.walk(d)) {
            for (Path x : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = named.matcher(Files.readString(x));
                while (m.find()) realName.putIfAbsent(m.group(2).replace('.', '_'), m.group(2));
            }
        }
        StringBuilder sb = new StringBuilder();
        String pkg = opt.get("package");
        fixed.forEach((k, v) -> {
            String type = k.substring(0, k.indexOf('/')), name = k.substring(k.indexOf('/') + 1);
            sb.append(pkg).append(':').append(type).append('/').append(realName.getOrDefault(name, name))
              .append(" = 0x").append(Integer.toHexString(v)).append('\n');
        });
        Path f = out.resolve("stable-ids.txt");
        Files.writeString(f, sb);
        return f;
    }

    // ---- aapt2 ---------------------------------------------------------------------------------
    static Path compiled(Path res, String name) throws Exception {
        Path zip = out.resolve("flat").resolve(name + ".zip");
        Files.createDirectories(zip.getParent());
        long newest;
        try (Stream<Path> s = Files.walk(res)) { newest = s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0); }
        if (!Files.exists(zip) || zip.toFile().lastModified() < newest) run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
        return zip;
    }

    static void link(List<Path> aarDirs, Path appRes, Path extras, Path stable) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", out.resolve("resources.ap_").toString(),
                "--manifest", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", opt.get("framework-res"), "-I", extras.toString(),
                "--auto-add-overlay", "--no-version-vectors", "--stable-ids", stable.toString(),
                "--min-sdk-version", opt.get("min-sdk"), "--target-sdk-version", opt.get("target-sdk"),
                "--java", out.resolve("aapt-r").toString(), "--output-text-symbols", out.resolve("R.txt").toString()));
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // overlay order: the last one wins, so libraries in reverse dependency order, the app last.
        List<Path> dirs = new ArrayList<>(aarDirs);
        Collections.reverse(dirs);
        for (Path d : dirs) if (Files.isDirectory(d.resolve("res"))) { cmd.add("-R"); cmd.add(compiled(d.resolve("res"), d.getFileName().toString()).toString()); }
        if (Files.isDirectory(appRes)) { cmd.add("-R"); cmd.add(compiled(appRes, "app").toString()); }
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd.toArray(new String[0]));
    }

    /** Compares every hand-written id with aapt2's R.txt; returns R.txt as "type/name" → line. */
    static Map<String, String> checkIds(Map<String, Integer> fixed) throws IOException {
        Map<String, String> symbols = new LinkedHashMap<>();
        Map<String, Integer> linked = new HashMap<>();
        for (String l : Files.readAllLines(out.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            symbols.put(p[1] + "/" + p[2], l);
            if (p[0].equals("int") && !p[1].equals("styleable")) linked.put(p[1] + "/" + p[2], (int) Long.decode(p[3]).longValue());
        }
        List<String> wrong = new ArrayList<>(), missing = new ArrayList<>();
        fixed.forEach((k, v) -> {
            Integer got = linked.get(k);
            if (got == null) missing.add(k); else if (!got.equals(v)) wrong.add(k + " " + v + " -> " + got);
        });
        Files.write(out.resolve("r-java-without-resource.txt"), missing);
        System.out.println("[android] R.java entries: " + fixed.size() + ", kept their ids: " + (fixed.size() - missing.size() - wrong.size())
                + ", without a resource yet: " + missing.size() + " (listed in " + out.resolve("r-java-without-resource.txt") + ")");
        if (!wrong.isEmpty()) throw new IllegalStateException("resources linked with other ids than their R.java fields:\n" + String.join("\n", wrong));
        return symbols;
    }

    // ---- R classes -----------------------------------------------------------------------------
    static void generateR(List<Path> aarDirs, Map<String, String> symbols) throws IOException {
        Path gen = Path.of(opt.get("gen"));
        Set<String> handWritten = new HashSet<>();
        try (Stream<Path> s = Files.walk(project.resolve("src/main/java"))) {
            s.filter(p -> p.getFileName().toString().equals("R.java")).forEach(p ->
                    handWritten.add(project.resolve("src/main/java").relativize(p.getParent()).toString().replace(File.separatorChar, '.')));
        }
        Set<String> written = new HashSet<>();
        for (Path d : aarDirs) {
            Path txt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
            if (!Files.exists(txt) || !Files.exists(man)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            if (!m.find() || handWritten.contains(m.group(1)) || !written.add(m.group(1))) continue;
            Set<String> keys = new LinkedHashSet<>();
            for (String l : Files.readAllLines(txt)) { String[] p = l.split(" ", 4); if (p.length == 4) keys.add(p[1] + "/" + p[2]); }
            writeR(gen, m.group(1), keys, symbols);
        }
        for (String pkg : EXTRA_R_PACKAGES) if (!handWritten.contains(pkg) && written.add(pkg)) writeR(gen, pkg, symbols.keySet(), symbols);
    }

    static void writeR(Path gen, String pkg, Collection<String> keys, Map<String, String> symbols) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String k : keys) {
            String line = symbols.get(k);
            if (line == null) continue;  // a library symbol the final table no longer has
            String[] p = line.split(" ", 4);
            types.computeIfAbsent(p[1], t -> new StringBuilder()).append("    public static final ").append(p[0]).append(' ')
                 .append(p[2]).append(" = ").append(p[0].equals("int") ? p[3] : "new int[]" + p[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("// Generated by tools/AndroidResources.java from the linked resource table.\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        if (!Files.exists(f) || !Files.readString(f).contentEquals(sb)) Files.writeString(f, sb);
    }

    static void writeTestConfig() throws IOException {
        Path f = Path.of(opt.get("test-classes")).resolve("com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Path assets = project.resolve("src/main/assets");
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", project.resolve("src/main/AndroidManifest.xml").toAbsolutePath().toString());
        p.setProperty("android_resource_apk", out.resolve("resources.ap_").toAbsolutePath().toString());
        p.setProperty("android_merged_assets", (Files.isDirectory(assets) ? assets : out.resolve("no-assets")).toAbsolutePath().toString());
        p.setProperty("android_custom_package", opt.get("package"));
        try (Writer w = Files.newBufferedWriter(f)) { p.store(w, null); }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.out.println(text);
            throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
        }
    }
}
