import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run as a JDK single-file program (java tools/AndroidPrep.java ...) from the pom.
 *
 *  1. every AAR in aarDir (copied there by dependency:copy-dependencies, includeTypes=aar):
 *     classes.jar and libs/*.jar are extracted into classesDir (= target/classes, which is on the
 *     Kotlin, javac and test class paths), res/ + AndroidManifest.xml into explodedDir/NAME/;
 *  2. library res is copied to explodedDir/NAME/res-aapt1 minus what aapt1 + API-29 framework-res
 *     cannot compile (see filter());
 *  3. aapt (1, Debian) compiles app res + all library res into resources.ap_ and writes R.java for
 *     the manifest package, every library package and the extra app packages (all with the same ids).
 *
 * args: aarDir explodedDir classesDir mainDir rJavaDir apkOut frameworkApk extraPackages(':'-separated or '-')
 */
public class AndroidPrep {
  public static void main(String[] a) throws Exception {
    Path aarDir = Path.of(a[0]), exploded = Path.of(a[1]), classes = Path.of(a[2]), main = Path.of(a[3]);
    Path rJava = Path.of(a[4]), apk = Path.of(a[5]);
    String framework = a[6], extra = a[7];
    Files.createDirectories(exploded);
    Files.createDirectories(classes);
    long t0 = System.currentTimeMillis();

    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    List<String> resDirs = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    int extracted = 0;
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = exploded.resolve(name);
      Path stamp = dir.resolve(".stamp");
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0
          || !Files.exists(classes.resolve(".aar-" + name))) {
        deleteTree(dir);
        Files.createDirectories(dir);
        explode(aar, dir, classes);
        filterRes(dir.resolve("res"), dir.resolve("res-aapt1"));
        Files.writeString(stamp, "");
        Files.writeString(classes.resolve(".aar-" + name), "");
        extracted++;
      }
      Path manifest = dir.resolve("AndroidManifest.xml");
      if (Files.exists(manifest)) {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (m.find()) packages.add(m.group(1));
      }
      if (Files.isDirectory(dir.resolve("res-aapt1"))) resDirs.add(dir.resolve("res-aapt1").toString());
    }
    if (!"-".equals(extra)) packages.addAll(Arrays.asList(extra.split(":")));
    System.out.printf("[android-prep] %d AARs (%d extracted), %d with res, %d R packages, %d ms%n",
        aars.size(), extracted, resDirs.size(), packages.size(), System.currentTimeMillis() - t0);

    String appPkg = null;
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(main.resolve("AndroidManifest.xml")));
    if (m.find()) appPkg = m.group(1);
    packages.remove(appPkg);

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--no-crunch", "-M", main.resolve("AndroidManifest.xml").toString(),
        "-I", framework, "-J", rJava.toString(), "-F", apk.toString()));
    // aapt1 knows no res/navigation: the app's graphs are staged as xml resources (R.navigation is added below)
    Path appRes = apk.resolveSibling("app-res");
    List<String> navGraphs = stageAppRes(main.resolve("res"), appRes);
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (Files.isDirectory(main.resolve("assets"))) { cmd.add("-A"); cmd.add(main.resolve("assets").toString()); }

    // skip aapt when nothing changed (same command, no app res/manifest/AAR newer than the apk)
    String fingerprint = String.join(" ", cmd) + " " + String.join(":", packages) + " level=" + LEVEL;
    Path fpFile = apk.resolveSibling(apk.getFileName() + ".cmd");
    long newest = newest(main.resolve("res"), main.resolve("assets"), main.resolve("AndroidManifest.xml"), aarDir);
    if (Files.exists(apk) && Files.exists(fpFile) && Files.readString(fpFile).equals(fingerprint)
        && Files.getLastModifiedTime(apk).toMillis() >= newest && Files.isDirectory(rJava)) {
      System.out.println("[android-prep] resources up to date, aapt skipped");
      return;
    }
    deleteTree(rJava);
    Files.createDirectories(rJava);
    Files.createDirectories(apk.getParent());
    long t1 = System.currentTimeMillis();
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[android-prep] aapt failed (rc=" + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }
    // one full R.java (app package); every other package gets a thin R whose nested classes extend
    // the app's (static fields resolve through the superclass, for javac, kotlinc and the JVM alike);
    // aapt --extra-packages would instead write a full copy per package (~2.5 MB each).
    Path appR = rJava.resolve(appPkg.replace('.', '/')).resolve("R.java");
    String rSrc = Files.readString(appR).replace("public static final class ", "public static class ");
    rSrc = addRemovedStyleableFields(rSrc, exploded);
    rSrc = addNavigation(rSrc, navGraphs);
    Files.writeString(appR, rSrc);
    List<String> kinds = new ArrayList<>();
    Matcher k = Pattern.compile("public static class (\\w+)").matcher(rSrc);
    while (k.find()) kinds.add(k.group(1));
    for (String pkg : packages) {
      // a package whose R is checked in (with its own pinned ids) keeps it
      if (Files.exists(main.resolve("java").resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
      StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java */\npackage " + pkg + ";\n\npublic final class R {\n");
      for (String kind : kinds) sb.append("  public static final class ").append(kind).append(" extends ").append(appPkg).append(".R.").append(kind).append(" {}\n");
      sb.append("}\n");
      Path out = rJava.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
    Files.writeString(fpFile, fingerprint);
    System.out.printf("[android-prep] aapt OK in %d ms -> %s (+ %d thin R classes)%n", System.currentTimeMillis() - t1, apk, packages.size());
  }

  /**
   * Library bytecode still reads R.styleable.X_android_lStar although the filter removed android:lStar
   * (API 31) from declare-styleable X: alias that field to X_lStar (the library's own lStar attr),
   * else the library fails at run time with NoSuchFieldError (androidx.core ColorStateListInflaterCompat).
   */
  static String addRemovedStyleableFields(String rSrc, Path exploded) throws IOException {
    if (LEVEL < 2) return rSrc;
    Set<String> fields = new TreeSet<>();
    Pattern block = Pattern.compile("(?s)<declare-styleable name=\"([^\"]+)\">(.*?)</declare-styleable>");
    try (Stream<Path> s = Files.walk(exploded)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")
          && p.getParent().getParent().getFileName().toString().equals("res")).collect(Collectors.toList())) {
        String xml = Files.readString(f);
        if (!xml.contains("declare-styleable")) continue;
        Matcher m = block.matcher(xml);
        while (m.find()) {
          for (String attr : NEW_ATTRS) {
            if (m.group(2).contains("name=\"android:" + attr + "\"")) fields.add(m.group(1).replace('.', '_') + "_" + attr);
          }
        }
      }
    }
    StringBuilder add = new StringBuilder();
    for (String f : fields) {
      String own = f; // X_lStar
      String framework = f.replaceFirst("_([^_]+)$", "_android_$1");
      if (rSrc.contains(" " + framework + "=") || rSrc.contains(" " + framework + " =")) continue;
      if (!rSrc.contains(" " + own + "=") && !rSrc.contains(" " + own + " =")) continue;
      add.append("        public static final int ").append(framework).append(" = styleable.").append(own).append(";\n"); // qualified: no illegal forward reference
    }
    if (add.length() == 0) return rSrc;
    int i = rSrc.indexOf("public static class styleable {");
    int j = rSrc.indexOf('\n', i) + 1;
    return rSrc.substring(0, j) + add + rSrc.substring(j);
  }

  /** copies the app's res to out, with navigation graphs moved to xml/ and @navigation/ references rewritten. */
  static List<String> stageAppRes(Path res, Path out) throws IOException {
    deleteTree(out);
    List<String> graphs = new ArrayList<>();
    if (!Files.isDirectory(res)) return graphs;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path f : files) {
      String folder = f.getParent().getFileName().toString();
      String name = f.getFileName().toString();
      boolean nav = folder.startsWith("navigation");
      if (nav && !graphs.contains(name.replaceFirst("\\.xml$", ""))) graphs.add(name.replaceFirst("\\.xml$", ""));
      Path dst = out.resolve(nav ? folder.replaceFirst("^navigation", "xml") : folder).resolve(name);
      Files.createDirectories(dst.getParent());
      if (name.endsWith(".xml")) Files.writeString(dst, Files.readString(f).replace("@navigation/", "@xml/"));
      else Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
    }
    return graphs;
  }

  /** R.navigation.X = R.xml.X for each staged graph. */
  static String addNavigation(String rSrc, List<String> graphs) {
    if (graphs.isEmpty()) return rSrc;
    StringBuilder sb = new StringBuilder("    public static class navigation {\n");
    for (String g : graphs) sb.append("        public static final int ").append(g).append(" = xml.").append(g).append(";\n");
    sb.append("    }\n");
    int end = rSrc.lastIndexOf('}');
    return rSrc.substring(0, end) + sb + rSrc.substring(end);
  }

  static long newest(Path... roots) throws IOException {
    long max = 0;
    for (Path r : roots) {
      if (!Files.exists(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.collect(Collectors.toList())) max = Math.max(max, Files.getLastModifiedTime(f).toMillis());
      }
    }
    return max;
  }

  static void explode(Path aar, Path dir, Path classes) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          extractJar(new ZipInputStream(new NonClosing(zin)), classes);
        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
          Path out = dir.resolve(n);
          Files.createDirectories(out.getParent());
          Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void extractJar(ZipInputStream jar, Path classes) throws IOException {
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path out = classes.resolve(n);
      Files.createDirectories(out.getParent());
      Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** copies res/ to res-aapt1/ leaving out what aapt1 with API-29 framework-res cannot compile. */
  static void filterRes(Path res, Path out) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    // <macro name="m">value</macro> (AGP 7.2+, aapt2 only): inline @macro/m references, drop the tags
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    for (Path f : files) {
      if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
        Matcher m = macro.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    for (Path f : files) {
      String folder = f.getParent().getFileName().toString();
      if (skipFolder(folder)) continue;
      // aapt1 knows no res/navigation: graphs become xml resources
      Path dst = out.resolve(folder.replaceFirst("^navigation", "xml")).resolve(f.getFileName().toString());
      Files.createDirectories(dst.getParent());
      if (f.toString().endsWith(".xml")) {
          String xml = Files.readString(f).replace("@navigation/", "@xml/");
          if (LEVEL >= 1) xml = fixSyntax(xml, macros);
          // forward references to ids declared later in the file (material layouts): aapt1 needs @+id
          if (LEVEL >= 1 && !folder.startsWith("values")) xml = xml.replace("\"@id/", "\"@+id/");
          Files.writeString(dst, filterXml(xml));
      } else {
        Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** aapt2-only syntax that aapt1 rejects. */
  static String fixSyntax(String xml, Map<String, String> macros) {
    // 1. <macro> tags (material >= 1.7): "Found tag macro where item is expected"
    xml = xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
    if (xml.contains("@macro/")) {
      for (int i = 0; i < 5 && xml.contains("@macro/"); i++) { // macros may point to macros
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        xml = sb.toString();
      }
    }
    // 2. <id name="x"/> shorthand (aapt1 wants <item type="id" name="x"/>): "Found tag id where item is expected"
    xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    // 2b. <dimen>30%</dimen> (material): "Fraction types not allowed"
    xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // 3a. format="..." on a framework attr reference (constraintlayout): "Attribute "android:translationX" has already been defined"
    xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
    xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
    // 3b. the same <attr/> twice in one declare-styleable (constraintlayout): "Attribute ... has already been defined"
    if (xml.contains("<declare-styleable")) {
      Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String block = m.group();
        Set<String> seen = new HashSet<>();
        Matcher a = Pattern.compile("\\s*<attr name=\"([^\"]+)\"\\s*/>").matcher(block);
        StringBuilder b = new StringBuilder();
        while (a.find()) a.appendReplacement(b, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
        a.appendTail(b);
        m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
      }
      m.appendTail(sb);
      xml = sb.toString();
    }
    return xml;
  }

  // qualifiers for API > 29 (framework-res.apk from Debian is API 29)
  static final Pattern NEW_API = Pattern.compile(".*-v(3[0-9])(-.*)?$");

  // AAPT_FILTER=0: raw AAR res; 1: only aapt2-syntax fixes; 2 (default): also drop API>29 things
  static final int LEVEL = Integer.parseInt(System.getenv().getOrDefault("AAPT_FILTER", "2"));

  static boolean skipFolder(String folder) {
    return LEVEL >= 2 && NEW_API.matcher(folder).matches();
  }

  // attributes / items that only exist in API >= 30 framework-res
  static final String[] NEW_ATTRS = {"lStar"};

  static String filterXml(String xml) {
    if (LEVEL < 2) return xml;
    for (String attr : NEW_ATTRS) {
      xml = xml.replaceAll("\\s*<attr name=\"android:" + attr + "\"\\s*/>", "");
      xml = xml.replaceAll("\\s*<attr name=\"android:" + attr + "\"\\s*>\\s*</attr>", "");
      xml = xml.replaceAll("\\s*<item name=\"android:" + attr + "\"[^>]*>[^<]*</item>", "");
      xml = xml.replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "");
    }
    return xml;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static final class NonClosing extends FilterInputStream {
    NonClosing(InputStream in) { super(in); }
    @Override public void close() {}
  }
}
