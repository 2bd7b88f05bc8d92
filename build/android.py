#!/usr/bin/env python3
"""The Android build steps that Maven lacks (run by pom.xml at generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   go into target/classes, its res/ into target/aar-res (rewritten where Debian's aapt rejects it).
2. Compiles src/main/res with the libraries' resources (aapt, against Debian's framework-res.apk) into
   target/resources.ap_ and one R.java per package in target/generated-sources/r; a library's R keeps
   only the symbols that its R.txt lists.
3. Stages src/main/java into target/staged-java, less the files that pom.xml's build.excluded names.
4. Writes Robolectric's test_config.properties into a fresh target/test-classes.
Usage: android.py "<patterns of paths under src/main/java to leave out, comma-separated>"
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
AARS = os.path.join(TARGET, 'aars')
CACHE = os.path.join(TARGET, 'aar-cache')
CLASSES = os.path.join(TARGET, 'classes')
R_DIR = os.path.join(TARGET, 'generated-sources', 'r')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LIB_PACKAGE = 'com.pelnerel.ad.lib'


def unpack_aars():
    """Extracts each AAR once into target/aar-cache; returns [(name, dir)] in a stable order."""
    libs = []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        out = os.path.join(CACHE, name)
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libs_dir = os.path.join(out, 'libs')
            if os.path.isdir(libs_dir):
                jars += [os.path.join(libs_dir, j) for j in os.listdir(libs_dir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(os.path.join(out, 'jar-classes'))
            open(os.path.join(out, '.done'), 'w').close()
        libs.append((name, out))
    return libs


def fill_classes(libs):
    """target/classes holds the AARs' classes and nothing else before kapt runs (BUILD.md, pitfall 4)."""
    shutil.rmtree(CLASSES, ignore_errors=True)
    os.makedirs(CLASSES)
    for _, out in libs:
        src = os.path.join(out, 'jar-classes')
        if os.path.isdir(src):
            subprocess.check_call(['cp', '-al', '--no-clobber', src + '/.', CLASSES])


def package_of(manifest):
    with open(manifest, encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def rewrite_res(src, dst):
    """Copies one library's res/ and rewrites what aapt 10 rejects (BUILD.md, pitfall 9)."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    texts = {}
    for root, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                with open(p, encoding='utf-8') as fh:
                    texts[p] = fh.read()
    macros = {}
    for p, t in texts.items():
        for name, value in MACRO.findall(t):
            macros[name] = value.strip()
        texts[p] = MACRO.sub('', t)
    for p, t in texts.items():
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
        t = re.sub(r'@android:color/system_[a-z0-9_]+', '#FF808080', t)
        t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
        t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
        if '/values' in p:
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            t = dedupe_styleable_attrs(t)
        if '/layout' in p:
            t = re.sub(r'"@id/', '"@+id/', t)
        texts[p] = t
    for p, t in texts.items():
        with open(p, 'w', encoding='utf-8') as fh:
            fh.write(t)
    return any('android_lStar' in t for t in texts.values())


def dedupe_styleable_attrs(text):
    def one(m):
        seen = set()
        lines = []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)


def r_symbols(r_txt):
    """{class: set(names)} from a library's R.txt."""
    syms = {}
    with open(r_txt, encoding='utf-8') as f:
        for line in f:
            parts = line.split()
            if len(parts) >= 3:
                syms.setdefault(parts[1], set()).add(parts[2])
    return syms


def trim_r(path, syms):
    """Keeps in one generated R.java only the fields that the library's R.txt names."""
    with open(path, encoding='utf-8') as f:
        text = f.read()

    def one_class(m):
        keep = syms.get(m.group(2), set())
        body = re.sub(r'\n\s*/\*\*.*?\*/', '', m.group(3), flags=re.S)
        fields = re.findall(r'(public static (?:final )?int(?:\[\])? (\w+)\s*=.*?;)', body, re.S)
        kept = [f for f, name in fields if name in keep]
        return m.group(1) + '\n        ' + '\n        '.join(kept) + '\n    }'
    text = re.sub(r'(public static final class (\w+) \{)(.*?)\n    \}', one_class, text, flags=re.S)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def compile_resources(libs):
    res_dirs, packages, trims = [], [], {}
    lstar = False
    for name, out in libs:
        pkg = package_of(os.path.join(out, 'AndroidManifest.xml'))
        r_txt = os.path.join(out, 'R.txt')
        if os.path.isdir(os.path.join(out, 'res')):
            dst = os.path.join(TARGET, 'aar-res', name)
            lstar |= rewrite_res(os.path.join(out, 'res'), dst)
            res_dirs.append(dst)
        if pkg and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0 and pkg not in packages:
            packages.append(pkg)
            trims[pkg] = r_symbols(r_txt)
    if lstar:
        extra = os.path.join(TARGET, 'aar-res', 'zz-lstar', 'values')
        os.makedirs(extra, exist_ok=True)
        with open(os.path.join(extra, 'attrs.xml'), 'w') as f:
            f.write('<resources><attr name="android_lStar" format="float"/></resources>\n')
        res_dirs.append(os.path.dirname(extra))
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    # aapt 10 doesn't know API 34's "health" service type; Robolectric reads the manifest itself.
    manifest = os.path.join(TARGET, 'aapt', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(manifest), exist_ok=True)
    with open(MANIFEST, encoding='utf-8') as f, open(manifest, 'w', encoding='utf-8') as out:
        out.write(f.read().replace(' android:foregroundServiceType="health"', ''))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-S', APP_RES]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['--extra-packages', ':'.join(packages + [LIB_PACKAGE]), '-J', R_DIR,
            '-F', os.path.join(TARGET, 'resources.ap_'), '--min-sdk-version', '23']
    subprocess.check_call(cmd)
    for pkg, syms in trims.items():
        trim_r(os.path.join(R_DIR, *pkg.split('.'), 'R.java'), syms)


def stage_sources(excluded):
    src = os.path.join(BASE, 'src', 'main', 'java')
    dst = os.path.join(TARGET, 'staged-java')
    skip = [e.strip() for e in excluded.split(',') if e.strip()]
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if any(fnmatch.fnmatch(rel, pattern) for pattern in skip):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, f), os.path.join(dst, rel))


def robolectric_config():
    # The test classes are compiled afresh each build: no class of a deleted test lingers.
    shutil.rmtree(os.path.join(TARGET, 'test-classes'), ignore_errors=True)
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_custom_package=%s\n' % package_of(MANIFEST))


def main():
    libs = unpack_aars()
    fill_classes(libs)
    compile_resources(libs)
    stage_sources(sys.argv[1] if len(sys.argv) > 1 else '')
    robolectric_config()


if __name__ == '__main__':
    main()
