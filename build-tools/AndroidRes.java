// Android resource + AAR step for a plain-Maven build (no Gradle, no Android SDK).
// Run by exec-maven-plugin with the JDK's single-file source launcher:
//   java build-tools/AndroidRes.java key=value ...
// Keys (all paths absolute or relative to the working directory):
//   aars=DIR            .aar files copied by dependency:copy-dependencies (main scopes)
//   testAars=DIR        .aar files only needed by tests (optional)
//   order=FILE          dependency:tree output (tgf) used to order resource overlays (optional)
//   work=DIR            scratch dir (unpacked AARs, filtered res, ext apk)
//   classes=DIR         where classes.jar (+ libs/*.jar) of main AARs are extracted
//   testClasses=DIR     where classes.jar of test-only AARs are extracted
//   manifest=FILE res=DIR assets=DIR(optional) package=NAME
//   framework=APK       Debian's framework-res.apk (Android 10)
//   androidAll=JAR      org.robolectric:android-all jar (only its android.R$* constants are read)
//   rJava=DIR           where R.java files are generated
//   apk=FILE            the compiled resource apk (resources.arsc + binary xml + manifest)
//   aapt=EXE            aapt binary (default: aapt on PATH)
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AndroidRes {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      // Each argument must contain '='; one without it makes substring throw. The value is
      // everything after the first '=', and a repeated key keeps its last value.
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    Path work = path("work");
    // The scratch dir is wiped on every run so unpacked AARs and rewritten res from an earlier
    // build never leak into this one.
    deleteTree(work);
    Files.createDirectories(work);

    // 1. unpack AARs, extract their classes onto the compile / test classpath
    List<Lib> libs = unpack(path("aars"), work.resolve("aar"), path("classes"));
    if (opt.containsKey("testAars")) {
      libs.addAll(unpack(path("testAars"), work.resolve("aar-test"), path("testClasses")));
    }
    // Must run before resDirs and the library R classes are built: both follow this order, and the
    // -S order sets overlay priority.
    orderLibs(libs);

    // 2. copy library res/ with rewrites aapt 1 (Android 10) does not understand
    Map<String, String> macros = new HashMap<>();
    // Macros are gathered from every library before any copy, since a use can sit in a different
    // library from its declaration; for a repeated name the last library in order wins.
    for (Lib l : libs) if (l.res != null) collectMacros(l.res, macros);
    List<Path> resDirs = new ArrayList<>();
    for (Lib l : libs) {
      if (l.res == null) continue;
      Path out = work.resolve("res").resolve(l.name);
      // A library res dir with no regular files is left off the aapt command.
      if (copyRes(l.res, out, macros) > 0) resDirs.add(out);
    }

    // aapt 1 resolves @id/x only if x was already declared (aapt 2 collects every @+id
    // first): declare every @+id of the libraries and the app as <item type="id">.
    Set<String> plusIds = new TreeSet<>();
    // Ids are read from the rewritten copies, with '.' turned into '_' as in R field names.
    for (Path r : resDirs) collectPlusIds(r, plusIds);
    collectPlusIds(path("res"), plusIds);
    Path idsRes = work.resolve("res-ids");
    Files.createDirectories(idsRes.resolve("values"));
    StringBuilder idsXml = new StringBuilder("<resources>\n");
    for (String id : plusIds) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(idsRes.resolve("values/ids.xml"), idsXml + "</resources>\n");
    // Added last, so it has the lowest priority of all overlays.
    resDirs.add(idsRes);

    // 3. framework resources newer than API 29 (android:lStar, @android:color/system_*)
    //    -> tiny extension apk in package "android" with the real API 35 ids
    List<Path> allRes = new ArrayList<>();
    allRes.add(path("res"));
    allRes.addAll(resDirs);
    allRes.add(path("manifest").getParent()); // manifest attrs such as dataExtractionRules (API 31)
    Path ext = buildFrameworkExtension(work, allRes);

    // 4. aapt package: app res first (highest priority), then libraries
    Path rJava = path("rJava");
    deleteTree(rJava);
    Files.createDirectories(rJava);
    Path apk = path("apk");
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", path("manifest").toString(),
        "-I", path("framework").toString()));
    // A second -I lets android: references absent from the API 29 framework resolve against the
    // stub apk.
    if (ext != null) { cmd.add("-I"); cmd.add(ext.toString()); }
    cmd.add("-S"); cmd.add(path("res").toString());
    // Pinned ids come right after the app res, ahead of every library.
    if (opt.containsKey("ids")) { cmd.add("-S"); cmd.add(pinnedIds(work).toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (opt.containsKey("assets") && Files.isDirectory(path("assets"))) {
      cmd.add("-A"); cmd.add(path("assets").toString());
    }
    cmd.add("-J"); cmd.add(rJava.toString());
    // aapt writes R.txt into work; step 5 reads it for the ids it assigned.
    cmd.add("--output-text-symbols"); cmd.add(work.toString());
    cmd.add("-F"); cmd.add(apk.toString());
    Files.write(work.resolve("aapt-command.txt"), cmd);
    // aapt prints warnings for every lookup that falls through to the extension apk
    // ("entry count inconsistent", "Package not found for resource #0101xxxx"): harmless.
    for (String l : runOut(cmd)) {
      if (l.contains("ResourceType W") || l.startsWith("warning: Package not found for resource #01")) continue;
      System.out.println(l);
    }

    // 5. R classes for every library package, holding only that library's own R.txt
    //    symbols (like AGP's non-transitive R), with the ids aapt assigned.
    Map<String, String> ids = readSymbols(work.resolve("R.txt"));
    int missing = 0, written = 0;
    Set<String> done = new HashSet<>();
    // Pre-seeded so no library sharing the app's package overwrites the R.java aapt wrote with -J;
    // among libraries sharing a package, the first in order wins.
    done.add(opt.get("package"));
    for (Lib l : libs) {
      if (l.pkg == null || !done.add(l.pkg)) continue;
      Path rtxt = l.dir.resolve("R.txt");
      // Libraries without an R.txt get no R class.
      if (!Files.isRegularFile(rtxt)) continue;
      missing += writeLibraryR(l, rtxt, ids, rJava);
      written++;
    }
    // Symbols a library's R.txt lists but the merged resources lack: usually resources of
    // an older version of a dependency it was built against. Kept with placeholder values.
    Files.write(work.resolve("missing-symbols.txt"), MISSING);
    Files.write(work.resolve("framework-ext.txt"), VERBOSE);
    System.out.printf("[AndroidRes] %d AARs, %d res dirs, %d library R classes, %d framework-ext resources, %d missing symbols (see %s), %d ms%n",
        libs.size(), resDirs.size(), written, VERBOSE.size(), missing, work.resolve("missing-symbols.txt"), System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- AARs
  static class Lib {
    /**
     * name is the .aar file name without its extension; pkg stays null when the manifest has no
     * package attribute; ga is set only by orderLibs.
     */
    String name, pkg, ga;
    /**
     * res is null when the AAR has no res directory.
     */
    Path dir, res;
  }

  static List<Lib> unpack(Path aarDir, Path into, Path classesOut) throws IOException {
    List<Lib> libs = new ArrayList<>();
    // A missing directory yields no libraries rather than an error.
    if (!Files.isDirectory(aarDir)) return libs;
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      // Sorted so the order, and which jar wins a clash in classesOut, does not depend on
      // directory listing order.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Files.createDirectories(classesOut);
    for (Path aar : aars) {
      Lib l = new Lib();
      l.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      l.dir = into.resolve(l.name);
      unzip(aar, l.dir);
      Path m = l.dir.resolve("AndroidManifest.xml");
      if (Files.exists(m)) {
        // A text match on the raw manifest; the first package="..." found is taken.
        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        if (mm.find()) l.pkg = mm.group(1);
      }
      Path res = l.dir.resolve("res");
      if (Files.isDirectory(res)) l.res = res;
      Path cj = l.dir.resolve("classes.jar");
      // All AARs share one classes dir; a later jar's entry replaces an earlier one with the same
      // path.
      if (Files.exists(cj)) unzipClasses(cj, classesOut);
      Path libsDir = l.dir.resolve("libs");
      if (Files.isDirectory(libsDir)) {
        try (Stream<Path> s = Files.list(libsDir)) {
          for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
            unzipClasses(j, classesOut);
          }
        }
      }
      libs.add(l);
    }
    return libs;
  }

  /** Orders libraries so that a library comes before the libraries it depends on (its
   *  resources win, as with Gradle's merger), using dependency:tree's TGF output. */
  static void orderLibs(List<Lib> libs) throws IOException {
    if (!opt.containsKey("order") || !Files.exists(path("order"))) return;
    List<String> lines = Files.readAllLines(path("order"));
    Map<String, String> idToGa = new HashMap<>();
    Map<String, List<String>> edges = new LinkedHashMap<>();
    boolean inEdges = false;
    String root = null;
    for (String line : lines) {
      // In TGF a line holding only '#' separates node lines ("id label") from edge lines ("from to
      // label").
      if (line.trim().equals("#")) { inEdges = true; continue; }
      String[] p = line.trim().split(" ", 3);
      if (p.length < 2) continue;
      if (!inEdges) {
        // The label is groupId:artifactId:type:version[:scope]; only the first two parts are kept,
        // so a label without a colon throws.
        String[] c = p[1].split(":");
        idToGa.put(p[0], c[0] + ":" + c[1]);
        // The first node listed is the project itself, the DFS root.
        if (root == null) root = p[0];
      } else {
        edges.computeIfAbsent(p[0], k -> new ArrayList<>()).add(p[1]);
      }
    }
    // reverse post-order of a DFS == topological order (dependents first)
    List<String> post = new ArrayList<>();
    Set<String> seen = new HashSet<>();
    // Nodes not reachable from the root get no rank.
    if (root != null) dfs(root, edges, seen, post);
    Collections.reverse(post);
    Map<String, Integer> rank = new HashMap<>();
    // When one group:artifact appears under several node ids, its earliest position is kept.
    for (String id : post) rank.putIfAbsent(idToGa.get(id), rank.size());
    for (Lib l : libs) l.ga = gaOf(l, idToGa.values());
    // Libraries absent from the tree sort last; List.sort is stable, so they keep their file-name
    // order.
    libs.sort(Comparator.comparingInt(l -> rank.getOrDefault(l.ga, Integer.MAX_VALUE)));
  }

  static String gaOf(Lib l, Collection<String> gas) {
    // copy-dependencies with prependGroupId names files groupId.artifactId-version.aar
    for (String ga : gas) {
      String prefix = ga.replace(':', '.') + "-";
      if (l.name.startsWith(prefix) && Character.isDigit(l.name.charAt(prefix.length()))) return ga;
    }
    // Falls back to the file name; orderLibs ranks only group:artifact keys.
    return l.name;
  }

  static void dfs(String n, Map<String, List<String>> edges, Set<String> seen, List<String> post) {
    // seen stops shared dependencies being visited twice and ends recursion on a cycle.
    if (!seen.add(n)) return;
    for (String c : edges.getOrDefault(n, List.of())) dfs(c, edges, seen, post);
    post.add(n);
  }

  // ---------------------------------------------------------------- res rewriting
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void collectMacros(Path res, Map<String, String> macros) throws Exception {
    for (Path f : valuesFiles(res)) {
      String s = Files.readString(f);
      // Cheap text check before the DOM parse.
      if (!s.contains("<macro")) continue;
      Document d = parse(f);
      NodeList nl = d.getElementsByTagName("macro");
      for (int i = 0; i < nl.getLength(); i++) {
        Element e = (Element) nl.item(i);
        // Keyed by the bare name, the part after "@macro/" in a reference.
        macros.put(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  static String expandMacros(String s, Map<String, String> macros) {
    // Repeated passes resolve macros whose values use other macros; the cap of 10 ends a cyclic
    // chain, leaving its last reference in place.
    for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // An unknown macro is left as written; quoteReplacement keeps '$' and '\' in values
        // literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static int copyRes(Path res, Path out, Map<String, String> macros) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path f : files) {
      Path to = out.resolve(res.relativize(f).toString());
      Files.createDirectories(to.getParent());
      String dir = f.getParent().getFileName().toString();
      // Non-XML files such as images and fonts are copied byte for byte.
      if (!f.toString().endsWith(".xml")) {
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
      } else if (dir.equals("values") || dir.startsWith("values-")) {
        Document d = parse(f);
        rewriteValues(d, macros);
        write(d, to);
      } else {
        // Other XML, such as layouts and drawables, is only text-expanded and stays unchanged when
        // it uses no macro.
        String s = Files.readString(f);
        if (s.contains("@macro/")) s = expandMacros(s, macros);
        Files.writeString(to, s);
      }
    }
    // Counts every regular file, XML or not.
    return files.size();
  }

  static void rewriteValues(Document d, Map<String, String> macros) {
    Element root = d.getDocumentElement();
    // Children are copied first because removeChild and replaceChild during the sibling walk would
    // cut it short.
    List<Element> children = new ArrayList<>();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) children.add((Element) n);
    }
    for (Element e : children) {
      switch (e.getTagName()) {
        case "macro": // aapt2-only (API 31) compile-time alias: inlined at its uses
          root.removeChild(e);
          continue;
        case "id": { // <id name="x"/> is aapt2-only; aapt 1 wants <item type="id">
          Element item = d.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          // Keeps any text content of the original element.
          item.setTextContent(e.getTextContent());
          root.replaceChild(item, e);
          break;
        }
        case "dimen": { // aapt 2 accepts <dimen>30%</dimen> (a fraction), aapt 1 does not
          if (e.getTextContent().trim().endsWith("%")) {
            Element item = d.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("format", "fraction");
            item.setAttribute("name", e.getAttribute("name"));
            item.setTextContent(e.getTextContent().trim());
            root.replaceChild(item, e);
          }
          break;
        }
        case "declare-styleable": { // aapt 1 rejects an attr listed twice
          // The first occurrence of each attr is kept; later ones are removed.
          Set<String> seen = new HashSet<>();
          List<Node> dup = new ArrayList<>();
          for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals("attr")
                && !seen.add(((Element) n).getAttribute("name"))) dup.add(n);
          }
          for (Node n : dup) e.removeChild(n);
          // <attr name="android:x" format="..."/> re-declares a framework attr: aapt 1 error
          for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals("attr")
                && ((Element) n).getAttribute("name").startsWith("android:")) {
              ((Element) n).removeAttribute("format");
              while (n.getFirstChild() != null) n.removeChild(n.getFirstChild());
            }
          }
          break;
        }
        default:
      }
    }
    // Runs after the macro elements are removed, over text, CDATA and attribute values of the
    // remaining tree.
    if (!macros.isEmpty()) expandMacrosInTree(root, macros);
  }

  static void expandMacrosInTree(Node n, Map<String, String> macros) {
    if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
      String v = n.getNodeValue();
      if (v.contains("@macro/")) n.setNodeValue(expandMacros(v, macros));
    }
    if (n instanceof Element) {
      NamedNodeMap at = n.getAttributes();
      for (int i = 0; i < at.getLength(); i++) {
        Node a = at.item(i);
        if (a.getNodeValue().contains("@macro/")) a.setNodeValue(expandMacros(a.getNodeValue(), macros));
      }
    }
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) expandMacrosInTree(c, macros);
  }

  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /**
   * A missing directory adds nothing. The TreeSet keeps the generated ids.xml sorted.
   */
  static void collectPlusIds(Path res, Set<String> ids) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String s = Files.readString(f);
      for (Matcher m = PLUS_ID.matcher(s); m.find(); ) ids.add(m.group(1).replace('.', '_'));
    }
  }

  // ---------------------------------------------------------------- framework extension
  static final Pattern ANDROID_ATTR_NAME = Pattern.compile("[\\s<]android:([A-Za-z0-9_]+)\\s*=");
  static final Pattern ANDROID_ITEM_NAME = Pattern.compile("<(?:item|attr)\\s+[^>]*name=\"android:([A-Za-z0-9_]+)\"");
  static final Pattern ANDROID_REF = Pattern.compile("[@?]android:([a-z]+)/([A-Za-z0-9_.]+)");
  static final Pattern ANDROID_ATTR_REF = Pattern.compile("\\?android:([A-Za-z0-9_]+)(?![/A-Za-z0-9_])");

  /**
   * The numbers the code was compiled with stand in the first commit's R tables (ids=DIR: R.java
   * with one class per type, R$TYPE.java with the type in its name). Each entry becomes a
   * <public> pin in a generated values dir; a style field like Theme_X pins the app's style
   * Theme.X. The styleable indices are not resources and are skipped.
   */
  static Path pinnedIds(Path work) throws Exception {
    // App style names, so a field such as Theme_X can be mapped back to the dotted style Theme.X.
    Set<String> styles = new HashSet<>();
    try (Stream<Path> s = Files.walk(path("res"))) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        for (Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(f)); m.find(); ) {
          styles.add(m.group(1));
        }
      }
    }
    Pattern type = Pattern.compile("class (\\w+) \\{");
    // Values may be hex or decimal; Long.decode below reads both.
    Pattern entry = Pattern.compile("int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
    StringBuilder xml = new StringBuilder("<resources>\n");
    List<Path> tables;
    try (Stream<Path> s = Files.list(path("ids"))) {
      tables = s.sorted().collect(Collectors.toList());
    }
    for (Path f : tables) {
      String name = f.getFileName().toString();
      // For R$TYPE.java files the type comes from the file name; in R.java it follows each nested
      // "class TYPE {" line.
      String t = name.startsWith("R$") ? name.substring(2, name.length() - ".java".length()) : null;
      for (String line : Files.readAllLines(f)) {
        Matcher tm = type.matcher(line);
        if (tm.find() && !tm.group(1).equals("R")) t = tm.group(1);
        Matcher em = entry.matcher(line);
        // Lines before any type is known, and styleable indices, are skipped.
        if (!em.find() || t == null || t.equals("styleable")) continue;
        String res = em.group(1);
        // Without a matching style the field name is used unchanged.
        for (String style : styles) if (t.equals("style") && style.replace('.', '_').equals(res)) res = style;
        // Example: decimal 2130771968 and hex 0x7f010000 both print as id="0x7f010000".
        xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t, res, Long.decode(em.group(2))));
      }
    }
    Path dir = work.resolve("res-public");
    Files.createDirectories(dir.resolve("values"));
    Files.writeString(dir.resolve("values/public.xml"), xml + "</resources>\n");
    return dir;
  }

  static Path buildFrameworkExtension(Path work, List<Path> resDirs) throws Exception {
    Set<String> known = new HashSet<>();
    // Matches the "spec resource" lines of aapt dump, capturing type and name.
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+?):");
    for (String line : runOut(List.of(opt.getOrDefault("aapt", "aapt"), "dump", "resources",
        path("framework").toString()))) {
      Matcher m = spec.matcher(line);
      if (m.find()) known.add(m.group(1) + "/" + m.group(2));
    }
    Set<String> wanted = new TreeSet<>();
    for (Path res : resDirs) {
      if (!Files.isDirectory(res)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(res)) {
        files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
      }
      for (Path f : files) {
        String s = Files.readString(f);
        // Files without "android:" cannot match any pattern.
        if (!s.contains("android:")) continue;
        // An attribute written as android:x=...
        for (Matcher m = ANDROID_ATTR_NAME.matcher(s); m.find(); ) wanted.add("attr/" + m.group(1));
        // A style item or styleable attr named android:x.
        for (Matcher m = ANDROID_ITEM_NAME.matcher(s); m.find(); ) wanted.add("attr/" + m.group(1));
        // A typed reference such as @android:color/x or ?android:attr/x.
        for (Matcher m = ANDROID_REF.matcher(s); m.find(); ) wanted.add(m.group(1) + "/" + m.group(2));
        // The short ?android:x form; the lookahead keeps typed references out.
        for (Matcher m = ANDROID_ATTR_REF.matcher(s); m.find(); ) wanted.add("attr/" + m.group(1));
      }
    }
    wanted.removeAll(known);
    // Null means no second -I; it is also returned below when no wanted name is an API 35 field.
    if (wanted.isEmpty()) return null;

    // real ids from the API 35 android.R constants in android-all
    Map<String, Integer> ids = new TreeMap<>();
    // Null parent, so android.R classes come only from the android-all jar, not from this JVM.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {path("androidAll").toUri().toURL()}, null)) {
      for (String w : wanted) {
        String[] tn = w.split("/");
        try {
          Class<?> c = Class.forName("android.R$" + tn[0], false, cl);
          // Dots become underscores, e.g. style Theme.Material is field Theme_Material.
          Field f = c.getField(tn[1].replace('.', '_'));
          ids.put(w, f.getInt(null));
        } catch (ReflectiveOperationException e) {
          System.out.println("[AndroidRes] not a public API 35 resource, left for aapt to report: android:" + w);
        }
      }
    }
    if (ids.isEmpty()) return null;
    Path dir = work.resolve("framework-ext");
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    StringBuilder values = new StringBuilder("<resources>\n");
    StringBuilder pub = new StringBuilder("<resources>\n");
    for (Map.Entry<String, Integer> e : ids.entrySet()) {
      String[] tn = e.getKey().split("/");
      String type = tn[0], name = tn[1];
      // Only the ids matter; the values are placeholders of the right type. Types not listed get
      // no stub and no public pin.
      switch (type) {
        case "attr":
          // The broad format lets any value the app assigns to the attr pass aapt's check.
          values.append("  <attr name=\"").append(name)
              .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
          break;
        case "color": values.append("  <color name=\"").append(name).append("\">#ff808080</color>\n"); break;
        case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
        case "string": values.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
        case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
        case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
        case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); break;
        case "drawable": values.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
        case "id": values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
        default:
          System.out.println("[AndroidRes] cannot stub framework resource android:" + e.getKey());
          continue;
      }
      // Pins each stub to its real id so compiled references carry the API 35 number.
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, e.getValue()));
      VERBOSE.add("framework extension: android:" + e.getKey() + String.format(" = 0x%08x", e.getValue()));
    }
    Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
    Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
    Path apk = dir.resolve("framework-ext.apk");
    // -x makes aapt use the framework package id 0x01 instead of the app's 0x7f, matching the
    // pinned ids.
    run(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-x",
        "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    return apk;
  }

  // ---------------------------------------------------------------- library R classes
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    // Turns R.txt lines like "int color foo 0x7f010000" into "color foo" -> "0x7f010000"; for
    // "int[] styleable Foo { ... }" the value is the whole brace list. Lines with fewer than four
    // fields are skipped.
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) m.put(p[1] + " " + p[2], p[3]); // "styleable Foo_bar" -> value
    }
    return m;
  }

  /**
   * Filled during the run and written to work at the end of main.
   */
  static final List<String> MISSING = new ArrayList<>();
  static final List<String> VERBOSE = new ArrayList<>();

  /**
   * Returns the number of symbols kept with their placeholder value.
   */
  static int writeLibraryR(Lib l, Path rtxt, Map<String, String> ids, Path out) throws IOException {
    // TreeMap orders the nested classes by type name; fields keep R.txt order.
    Map<String, List<String>> byType = new TreeMap<>();
    int missing = 0;
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      // jtype is int or int[]; a brace-list value is a valid array initializer in the field
      // declaration.
      String jtype = p[0], type = p[1], name = p[2];
      String v = ids.get(type + " " + name);
      if (v == null) {
        missing++;
        MISSING.add(l.pkg + ".R." + type + "." + name);
        v = p[3]; // keep the placeholder so the field exists
      }
      byType.computeIfAbsent(type, k -> new ArrayList<>())
          .add("    public static final " + jtype + " " + name + " = " + v + ";");
    }
    StringBuilder sb = new StringBuilder("/* generated by build-tools/AndroidRes.java from ")
        .append(l.name).append("/R.txt */\npackage ").append(l.pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n");
      for (String f : e.getValue()) sb.append(f).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = out.resolve(l.pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
    return missing;
  }

  // ---------------------------------------------------------------- helpers
  static Path path(String key) {
    // Every option read through here is required; relative paths resolve against the working
    // directory.
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing option " + key);
    return Paths.get(v).toAbsolutePath().normalize();
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res, 2)) {
      return s.filter(p -> p.toString().endsWith(".xml"))
          .filter(p -> { String d = p.getParent().getFileName().toString();
                         return d.equals("values") || d.startsWith("values-"); })
          .collect(Collectors.toList());
    }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path to = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dest, such as "../x", aborts the unpack.
        if (!to.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(to); continue; }
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Manifest and signature files are dropped so the merged classes dir carries no jar
        // signature; module-info is dropped since the merged dir is no single module.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
            || n.endsWith("module-info.class")) continue;
        Path to = dest.resolve(n).normalize();
        if (!to.startsWith(dest)) throw new IOException("bad entry " + n);
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
    // Namespace-unaware, so android:x stays a plain attribute name and tags match by their literal
    // name.
    f2.setNamespaceAware(false);
    return f2.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document d, Path to) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream o = Files.newOutputStream(to)) {
      t.transform(new DOMSource(d), new StreamResult(o));
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order lists children before their parents, so each directory is empty when
      // deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static void run(List<String> cmd) throws Exception {
    List<String> out = runOut(cmd);
    for (String l : out) System.out.println(l);
  }

  static List<String> runOut(List<String> cmd) throws Exception {
    // stderr is merged into stdout so one reader drains all output and the process cannot block on
    // a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    List<String> lines = new ArrayList<>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) lines.add(l);
    }
    // Waits only after all output has been read.
    int rc = p.waitFor();
    // A non-zero exit prints the captured output to stderr and aborts the step.
    if (rc != 0) {
      lines.forEach(System.err::println);
      throw new IOException("command failed (" + rc + "): " + String.join(" ", cmd));
    }
    return lines;
  }
}
