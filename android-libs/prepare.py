#!/usr/bin/env python3
"""Unpacks the AARs that pom.xml copied to TARGET/aars.

- Each AAR's classes.jar (and its libs/*.jar) goes into TARGET/classes, so this module's jar holds them.
- Each AAR's res/ goes to TARGET/aar-res/NAME/res, rewritten where Debian's aapt (Android 10 tooling,
  framework API 29) can't read it; TARGET/aapt-libs.txt lists "resdir<TAB>package" for aapt.
- TARGET/extra-attrs.apk declares the two newer android attrs (lStar, fontProviderSystemFontFamily) that
  newer AAR resources use, with their real ids, as a second aapt -I package.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

target = sys.argv[1]
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
res_root = os.path.join(target, "aar-res")
# Only the AARs pom.xml lists now: a copied AAR it no longer lists (replaced by a stand-in in stubs/) stays
# out, and so do its classes unpacked by an earlier build.
listed = {"%s-%s.aar" % m for m in re.findall(r"<artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>",
                                               open(os.path.join(target, "..", "pom.xml")).read())}
shutil.rmtree(classes, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
shutil.rmtree(res_root, ignore_errors=True)


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not name.endswith(".kotlin_module"):
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(name))


def rewrite_values(text, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<macro\s+name="[^"]+">[^<]*</macro>', "", text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def qualifier_too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) >= 30


libs = []
for aar in sorted(os.listdir(aars)):
    if not aar.endswith(".aar") or aar not in listed:
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        names = z.namelist()
        if "classes.jar" in names:
            unpack_jar(z.read("classes.jar"))
        for n in names:
            if n.startswith("libs/") and n.endswith(".jar"):
                unpack_jar(z.read(n))
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res_files = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res_files:
            continue
        macros = {}
        for n in res_files:
            if n.startswith("res/values"):
                for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', z.read(n).decode("utf-8")):
                    macros[m.group(1)] = m.group(2).strip()
        out_res = os.path.join(res_root, name, "res")
        declared_ids, used_ids = set(), set()
        for n in res_files:
            folder = n.split("/")[1]
            if qualifier_too_new(folder):
                continue
            data = z.read(n)
            out = os.path.join(out_res, *n.split("/")[1:])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = rewrite_values(text, macros)
                    declared_ids.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text))
                    declared_ids.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', text))
                else:
                    text = inline_macros(text, macros)
                    used_ids.update(re.findall(r'@\+?id/([A-Za-z0-9_]+)', text))
                data = text.encode("utf-8")
            with open(out, "wb") as f:
                f.write(data)
        ids = sorted(used_ids - declared_ids)
        if ids:
            os.makedirs(os.path.join(out_res, "values"), exist_ok=True)
            with open(os.path.join(out_res, "values", "zz_layout_ids.xml"), "w") as f:
                f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in ids) + "</resources>\n")
        libs.append((out_res, package))

with open(os.path.join(target, "aapt-libs.txt"), "w") as f:
    for res, package in libs:
        f.write("%s\t%s\n" % (res, package))

# The second -I package: the android attrs that API 29's framework-res.apk lacks.
extra = os.path.join(target, "extra-attrs")
os.makedirs(os.path.join(extra, "res", "values"), exist_ok=True)
with open(os.path.join(extra, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(os.path.join(extra, "res", "values", "public.xml"), "w") as f:
    f.write('<resources>\n'
            '  <attr name="lStar" format="float"/>\n'
            '  <attr name="fontProviderSystemFontFamily" format="string"/>\n'
            '  <public type="attr" name="lStar" id="0x01010647"/>\n'
            '  <public type="attr" name="fontProviderSystemFontFamily" id="0x01010622"/>\n'
            '</resources>\n')
subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(extra, "AndroidManifest.xml"),
                "-S", os.path.join(extra, "res"), "-F", os.path.join(target, "extra-attrs.apk")], check=True)
