#!/usr/bin/env python3
"""Resolve the Android dependency closure of tools/deps/pom.xml and write it, flat,
into the GENERATED block of pom.xml.

Why: Maven cannot resolve AndroidX/Material/Compose closures by itself:
  * many POMs name AAR dependencies without <type>aar</type>, so Maven asks for
    .jar files that do not exist (and treats g:a:jar and g:a:aar as different artifacts);
  * AndroidX POMs tie same-group artifacts with exact ranges [x.y.z] that clash;
  * Maven's nearest-wins picks too-old versions (androidx.collection 1.0.0 for compose 1.7).
So this (dev-time only) script:
  1. runs `mvn dependency:tree -Dverbose` on tools/deps/pom.xml (collection only: it
     downloads POMs, never the missing .jar files), pinning every g:a to the highest
     version requested anywhere (like Gradle), until nothing changes; exact-range clashes
     are pinned from the error message;
  2. gives each artifact its real type from its POM's <packaging> (aar or jar); KMP root
     artifacts (whose POM depends on <name>-android / <name>-jvm) are dropped: their jar
     holds only common metadata;
  3. writes one <dependency> per artifact, with exclusions *:* so Maven never walks the
     broken POMs again, between the GENERATED markers of pom.xml.
Run it again whenever tools/deps/pom.xml changes; commit the result.
Usage: python3 tools/gen-deps.py
"""
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
INPUT = os.path.join(HERE, "deps", "pom.xml")
MAIN = os.path.join(HERE, "..", "pom.xml")
OUT = os.path.join(HERE, "..", "target", "gen-deps-tree.txt")
M2 = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
SCOPES = {"compile": 3, "runtime": 3, "provided": 2, "test": 1, "system": 0}
QUAL = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2, "rc": -1, "cr": -1,
        "snapshot": -0.5, "": 0, "ga": 0, "final": 0, "release": 0}


def vkey(v):
    key = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            key.append((2, int(p)))
        else:
            m = re.match(r"([a-z]+)(\d*)$", p.lower())
            if m and m.group(1) in QUAL:
                key.append((1, QUAL[m.group(1)] * 1000 + int(m.group(2) or 0)))
            else:
                key.append((1.5, 0))
    while key and key[-1] == (2, 0):
        key.pop()
    return key


def vmax(a, b):
    return a if b is None or vkey(a) >= vkey(b) else b


def write_pins(pins):
    text = open(INPUT).read()
    lines = []
    for (g, a), v in sorted(pins.items()):
        for t in ("jar", "aar"):
            lines.append(f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                         f"<version>{v}</version><type>{t}</type></dependency>")
    block = "\n".join(lines)
    text = re.sub(r"(<!-- GENERATED-PINS.*?-->\n).*?(\s*<!-- END-GENERATED-PINS -->)",
                  lambda m: m.group(1) + block + m.group(2), text, flags=re.S)
    open(INPUT, "w").write(text)


def run_tree():
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    r = subprocess.run(["mvn", "-B", "-q", "-f", INPUT, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose",
                        "-DoutputFile=" + os.path.abspath(OUT)], capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


NODE = re.compile(r"^[|+\\\- ]*\(?([^\s()]+)(.*)$")


def parse_tree():
    best, scope = {}, {}
    for line in open(OUT).read().splitlines()[1:]:
        m = NODE.match(line)
        if not m:
            continue
        parts = m.group(1).split(":")
        if len(parts) == 5:
            g, a, t, v, s = parts
        elif len(parts) == 6:
            g, a, t, _c, v, s = parts
        else:
            continue
        k = (g, a)
        best[k] = vmax(v, best.get(k))
        for mv in re.findall(r"version managed from (\[[^\]]*\]|[^;)\s]+)", m.group(2)):
            mv = mv.strip("[]").split(",")[0]
            if mv:
                best[k] = vmax(mv, best[k])
        omitted = "omitted for" in m.group(2)
        # omitted nodes still tell which scope would need them
        scope[k] = max(scope.get(k, 0), SCOPES.get(s, 0))
    return best, scope


_POMS = {}


def read_pom(g, a, v):
    """(packaging, [dependency artifactIds], [(g, a, v) of <dependencyManagement> entries])"""
    if (g, a, v) in _POMS:
        return _POMS[(g, a, v)]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-B", "-q", "dependency:get", "-Dtransitive=false",
                        f"-Dartifact={g}:{a}:{v}:pom"], capture_output=True)
    try:
        txt = re.sub(r'xmlns="[^"]+"', "", open(p).read(), count=1)
        root = ET.fromstring(txt)
    except (OSError, ET.ParseError):
        return ("jar", [], [])  # not cached: the POM may be downloaded by a later pass
    packaging = (root.findtext("packaging") or "jar").strip()
    deps = [d.findtext("artifactId") for d in root.findall("./dependencies/dependency")]
    cons = []
    for d in root.findall("./dependencyManagement/dependencies/dependency"):
        cv = (d.findtext("version") or "").strip().strip("[]")
        if d.findtext("scope") != "import" and cv and "$" not in cv and "," not in cv:
            cons.append((d.findtext("groupId"), d.findtext("artifactId"), cv))
    _POMS[(g, a, v)] = (packaging, deps, cons)
    return _POMS[(g, a, v)]


def pins_from_missing_range(msg, pins):
    """An old POM asks for an exact range the registry does not serve (No versions available for
    g:a:t:[v]): pin g:a to the newest version its group has elsewhere in the graph (group alignment)."""
    m = re.search(r"No versions available for ([\w.\-]+):([\w.\-]+):\w+:\[", msg)
    if not m:
        return False
    g, a = m.group(1), m.group(2)
    group = [v for (pg, _), v in pins.items() if pg == g] + re.findall(
        r"<groupId>" + re.escape(g) + r"</groupId><artifactId>[^<]+</artifactId><version>([^<]+)</version>",
        open(INPUT).read().split("END-GENERATED-PINS")[-1])
    if not group:
        return False
    hi = None
    for v in group:
        hi = vmax(v, hi)
    if pins.get((g, a)) == hi:
        return False
    pins[(g, a)] = hi
    return True


def pins_from_conflict(msg, pins):
    m = re.search(r"Could not resolve version conflict among \[(.*)\]", msg)
    if not m:
        return False
    found = {}
    for g, a, v in re.findall(r"([\w.\-]+):([\w.\-]+):(?:aar|jar):\[([^,\]]+)", m.group(1)):
        found.setdefault((g, a), set()).add(v)
    for g, a, v in re.findall(r"([\w.\-]+):([\w.\-]+):(?:aar|jar):([\w.\-]+)", m.group(1)):
        found.setdefault((g, a), set()).add(v)
    changed = False
    for k, vs in found.items():
        hi = None
        for v in vs:
            hi = vmax(v, hi)
        if k in pins and vkey(pins[k]) >= vkey(hi):
            continue
        pins[k] = hi if k not in pins else vmax(hi, pins[k])
        changed = True
    return changed


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def real_type(g, a, v):
    packaging, deps, _ = read_pom(g, a, v)
    if a + "-android" in deps or a + "-jvm" in deps:
        return None  # KMP root: metadata-only jar, its -android/-jvm variant is listed on its own
    if packaging == "pom":
        return None
    return "aar" if packaging == "aar" else "jar"


# versions held whatever the graph asks: the Kotlin compiler (2.0.21) can't read newer stdlib metadata
FORCE = {("org.jetbrains.kotlin", a): "2.0.21" for a in ("kotlin-stdlib", "kotlin-stdlib-jdk7", "kotlin-stdlib-jdk8")}


def main():
    pins = {}
    write_pins(pins)
    for i in range(40):
        rc, out = run_tree()
        if rc != 0:
            if pins_from_conflict(out, pins) or pins_from_missing_range(out, pins):
                print(f"[gen-deps] pass {i}: pinned exact-range clash; now {len(pins)} pins")
                write_pins(pins)
                continue
            sys.exit("[gen-deps] mvn dependency:tree failed:\n" + out[-3000:])
        best, scope = parse_tree()
        new = dict(pins)
        for k, v in best.items():
            new[k] = vmax(v, pins.get(k))
        # Gradle publishes its version-alignment constraints as the POM's <dependencyManagement>:
        # apply them like Gradle does (raise a present g:a to at least that version)
        for (g, a) in list(best):
            for (cg, ca, cv) in read_pom(g, a, new[(g, a)])[2]:
                for ca2 in (ca, ca + "-android", ca + "-jvm"):
                    if (cg, ca2) in best:
                        new[(cg, ca2)] = vmax(cv, new[(cg, ca2)])
        # a KMP root and its -android/-jvm variant are one module for Gradle: same version
        for (g, a) in list(new):
            for suffix in ("-android", "-jvm"):
                if a.endswith(suffix) and (g, a[: -len(suffix)]) in new:
                    hi = vmax(new[(g, a)], new[(g, a[: -len(suffix)])])
                    new[(g, a)] = new[(g, a[: -len(suffix)])] = hi
        if new == pins:
            break
        print(f"[gen-deps] pass {i}: {sum(1 for k in new if new[k] != pins.get(k))} versions raised")
        pins = new
        write_pins(pins)
    else:
        sys.exit("[gen-deps] no fixed point after 40 passes")

    entries = []
    for (g, a) in sorted(best):
        v = FORCE.get((g, a), pins[(g, a)])
        t = real_type(g, a, v)
        if t is None:
            continue
        s = {3: "compile", 2: "provided", 1: "test"}.get(scope[(g, a)], "compile")
        entries.append(
            f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            + (f"<type>{t}</type>" if t != "jar" else "")
            + (f"<scope>{s}</scope>" if s != "compile" else "")
            + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    block = "\n".join(entries)
    text = open(MAIN).read()
    new_text, n = re.subn(r"(<!-- BEGIN GENERATED by tools/gen-deps.py[^\n]*-->\n).*?([ \t]*<!-- END GENERATED -->)",
                          lambda m: m.group(1) + block + "\n" + m.group(2), text, flags=re.S)
    if n != 1:
        sys.exit("[gen-deps] markers not found in pom.xml")
    open(MAIN, "w").write(new_text)
    naar = sum(1 for e in entries if "<type>aar</type>" in e)
    print(f"[gen-deps] wrote {len(entries)} dependencies ({naar} AARs) into pom.xml")


if __name__ == "__main__":
    main()
