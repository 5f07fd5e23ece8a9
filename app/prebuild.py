#!/usr/bin/env python3
"""Runs before the app's compile: prebuild.py ROOT TARGET LIBS_TARGET

1. Copies ROOT/src/main/java to TARGET/src (with the library names of app/names.txt joined: names.py), less the files that ROOT/left-out.txt names (one pattern a line,
   then its reason; `*` matches across folders; `#` starts a comment line; a pattern after `!` keeps the
   files it matches in, whatever other lines say).
2. Runs Debian's aapt on ROOT/src/main/res and the AARs' res (LIBS_TARGET/aapt-libs.txt): R.java for the app
   and each library package in TARGET/generated-sources/r, the resource APK in TARGET/res.ap_.
3. Writes Robolectric's test config (manifest, resource APK, R package) to TARGET/test-classes.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import names as library_names

root, target, libs_target = sys.argv[1:4]
java = os.path.join(root, "src", "main", "java")
src = os.path.join(target, "src")
package = "com.elnono.tenants.tenantname"
framework = "/usr/share/android-framework-res/framework-res.apk"

patterns = []
kept = []
# LEFT_OUT names another list to use instead (a trial build with more files in).
with open(os.environ.get("LEFT_OUT") or os.path.join(root, "left-out.txt")) as f:
    for line in f:
        line = line.strip()
        if line.startswith("!"):
            kept.append(line[1:].split()[0])
        elif line and not line.startswith("#"):
            patterns.append(line.split()[0])

wanted = set()
for folder, _, files in os.walk(java):
    for name in files:
        rel = os.path.relpath(os.path.join(folder, name), java)
        if any(fnmatch.fnmatch(rel, p) for p in kept) or not any(fnmatch.fnmatch(rel, p) for p in patterns):
            wanted.add(rel)

# Compile from scratch: a class file left from a source now left out would hide that source's absence.
shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)

# Sync TARGET/src with the wanted files, keeping unchanged copies as they are.
for folder, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(folder, name), src)
        if rel not in wanted:
            os.remove(os.path.join(folder, name))
names = library_names.load(os.path.join(root, "app", "names.txt"))
# The Kotlin @Module classes in the build, found as the sources are copied: javac gets their names (app/pom.xml
# reads them from dagger-modules.properties), so that Dagger writes their factories.
modules = []
for rel in sorted(wanted):
    a, b = os.path.join(java, rel), os.path.join(src, rel)
    with open(a, encoding="utf-8") as f:
        text = library_names.apply(f.read(), names)
    if not os.path.exists(b) or open(b, encoding="utf-8").read() != text:
        os.makedirs(os.path.dirname(b), exist_ok=True)
        with open(b, "w", encoding="utf-8") as f:
            f.write(text)
    if rel.endswith(".kt"):
        pkg = re.search(r"^package\s+([\w.]+)", text, re.M)
        for m in re.finditer(r"^@(?:dagger\.)?Module\b.*\n(?:\s*@.*\n)*\s*(?:(?:abstract|open|internal)\s+)*(?:class|object|interface)\s+(\w+)", text, re.M):
            modules.append((pkg.group(1) + "." if pkg else "") + m.group(1))
print("prebuild: %d source files in the build" % len(wanted))

# A slot of app/pom.xml's with no module holds a no-op flag.
slots = 10
assert len(modules) <= slots, "more Kotlin @Module classes than app/pom.xml's slots: %s" % modules
with open(os.path.join(target, "dagger-modules.properties"), "w") as f:
    for i in range(slots):
        f.write("dagger.module.%d=%s\n" % (i + 1, modules[i] if i < len(modules) else "-implicit:class"))

libs = []
with open(os.path.join(libs_target, "aapt-libs.txt")) as f:
    for line in f:
        res, pkg = line.rstrip("\n").split("\t")
        libs.append((res, pkg))

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
       "-S", os.path.join(root, "src", "main", "res")]
for res, _ in libs:
    cmd += ["-S", res]
cmd += ["-I", framework, "-I", os.path.join(libs_target, "extra-attrs.apk"),
        "-J", gen, "-F", os.path.join(target, "res.ap_"),
        # com.elnono.secretdj: the jukebox, whose code names its resources by its own R.
        "--extra-packages", ":".join(sorted({pkg for _, pkg in libs if pkg != package} | {"com.elnono.secretdj"}))]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(root, "src", "main", "AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % os.path.join(target, "res.ap_"))
    f.write("android_custom_package=%s\n" % package)

# kotlinc's parcelize plugin is published for the embeddable compiler (IntelliJ classes under
# org/jetbrains/kotlin/com/intellij); kotlin-maven-plugin runs the plain compiler. Write a copy of
# the plugin with those names moved back to com/intellij, for kotlinc's -Xplugin (app/pom.xml).
import struct
import zipfile

SHADED, PLAIN = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"


def unshade_class(data):
    out, i = bytearray(data[:10]), 10
    count = struct.unpack(">H", data[8:10])[0]
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].replace(SHADED, PLAIN)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out + data[i:])


plugin = os.path.join(os.path.expanduser("~"), ".m2", "repository", "org", "jetbrains", "kotlin",
                      "kotlin-parcelize-compiler", "1.9.24", "kotlin-parcelize-compiler-1.9.24.jar")
with zipfile.ZipFile(plugin) as src_jar, zipfile.ZipFile(os.path.join(target, "parcelize-plugin.jar"), "w") as dst_jar:
    for entry in src_jar.infolist():
        data = src_jar.read(entry)
        if entry.filename.endswith(".class"):
            data = unshade_class(data)
        elif entry.filename.startswith("META-INF/services/"):
            data = data.replace(SHADED.replace(b"/", b"."), PLAIN.replace(b"/", b"."))
        dst_jar.writestr(entry, data)
