#!/usr/bin/env python3
"""Links the app's resources with those of its AARs, as Android's build does, using Debian's aapt.

Run by Maven in generate-sources, from the project root, with the framework-res.apk to link against.
- Unpacks each AAR that copy-dependencies put in target/aars: its classes into target/classes, its
  res/ into target/res/<aar>/ in a form aapt1 reads.
- Links src/main/res first (it wins), then the AARs' res, into target/resources.ap_, and writes the
  library R classes into target/generated-sources/r. The app's R and androidx.cardview's R are
  given in src/main/java; res/values/public.xml pins their ids and this script checks them. The
  library R classes extend the one full R that aapt writes for com.google.android.material.
- aapt1 wants attr to be type 0x01, but the given ids put anim at 0x01 and attr at 0x03: it links
  with the two exchanged and then exchanges them back in the linked apk and the R classes.
- Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

FRAMEWORK = sys.argv[1]
TARGET = 'target'
APP_PACKAGE = 'com.garrolor.sounds.siren.prank'
GIVEN_R = ['src/main/java/com/garrolor/sounds/siren/prank/R.java', 'src/main/java/androidx/cardview/R.java']
ANIM, ATTR = 0x01, 0x03
BASE_R = 'com.google.android.material'


def swap_id(value):
    """Exchanges the anim and attr type ids of an app resource id; leaves every other value."""
    if value >> 24 == 0x7f and (value >> 16) & 0xff in (ANIM, ATTR):
        return (value & 0xff00ffff) | ((ANIM + ATTR - ((value >> 16) & 0xff)) << 16)
    return value


def swap_in_text(text):
    return re.sub(r'0x7f0([13])', lambda m: '0x7f0' + ('3' if m.group(1) == '1' else '1'), text)


def unpack_aars():
    classes = os.path.join(TARGET, 'classes')
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(os.path.join(TARGET, 'aars'))):
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(TARGET, 'aars', aar)) as z:
            out = os.path.join(TARGET, 'aar', name)
            z.extractall(out)
            for jar in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
                with zipfile.ZipFile(os.path.join(out, jar)) as j:
                    j.extractall(classes, [n for n in j.namelist() if not n.startswith('META-INF/')])
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package != 'androidx.cardview':
            packages.append(package)
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(copy_res(os.path.join(out, 'res'), os.path.join(TARGET, 'res', name)))
    return res_dirs, packages


def copy_res(src, dst):
    """Copies an AAR's res in a form aapt1 reads: no folder above v29, no aapt2-only syntax."""
    shutil.rmtree(dst, ignore_errors=True)
    for folder in os.listdir(src):
        version = [int(q[1:]) for q in folder.split('-')[1:] if re.match(r'v\d+$', q)]
        if version and version[0] > 29:
            continue
        shutil.copytree(os.path.join(src, folder), os.path.join(dst, folder))
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(dst, folder)):
                path = os.path.join(dst, folder, f)
                text = open(path, encoding='utf-8').read()
                text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                open(path, 'w', encoding='utf-8').write(text)
    return dst


def write_ids(res_dirs):
    """Declares every @id name up front, since aapt1 refuses an @id used before it is defined."""
    names = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    names.update(re.findall(r'@\+?id/([\w.]+)', open(os.path.join(root, f), encoding='utf-8').read()))
    folder = os.path.join(TARGET, 'res', 'ids', 'values')
    os.makedirs(folder, exist_ok=True)
    items = ''.join('    <item type="id" name="%s"/>\n' % n for n in sorted(names))
    open(os.path.join(folder, 'ids.xml'), 'w').write('<resources>\n%s</resources>\n' % items)
    return os.path.dirname(folder)


def swap_value(data, offset):
    """Exchanges the ids in the Res_value at offset when it holds a reference or an attribute."""
    data_type = data[offset + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', data, offset + 4, swap_id(struct.unpack_from('<I', data, offset + 4)[0]))


def swap_string_pool_entries(data, pool, first, second):
    """Exchanges two equally long strings of a string pool in place."""
    count, _, flags, strings_start = struct.unpack_from('<IIII', data, pool + 8)
    header_size = struct.unpack_from('<H', data, pool + 2)[0]
    utf8 = flags & 0x100
    offsets = struct.unpack_from('<%dI' % count, data, pool + header_size)
    starts = [pool + strings_start + offsets[i] for i in (first, second)]
    length = data[starts[0]] + 3 if utf8 else (struct.unpack_from('<H', data, starts[0])[0] + 2) * 2
    a, b = bytes(data[starts[0]:starts[0] + length]), bytes(data[starts[1]:starts[1] + length])
    assert len(a) == len(b)
    data[starts[0]:starts[0] + length], data[starts[1]:starts[1] + length] = b, a


def swap_arsc(data):
    data = bytearray(data)
    header_size = struct.unpack_from('<H', data, 2)[0]
    pos = header_size
    while pos < len(data):
        chunk_type, chunk_header, chunk_size = struct.unpack_from('<HHI', data, pos)
        if chunk_type == 0x0200:
            type_strings = struct.unpack_from('<I', data, pos + 268)[0]
            swap_string_pool_entries(data, pos + type_strings, ANIM - 1, ATTR - 1)
            sub = pos + chunk_header
            while sub < pos + chunk_size:
                sub_type, sub_header, sub_size = struct.unpack_from('<HHI', data, sub)
                if sub_type in (0x0201, 0x0202) and data[sub + 8] in (ANIM, ATTR):
                    data[sub + 8] = ANIM + ATTR - data[sub + 8]
                if sub_type == 0x0201:
                    swap_type_entries(data, sub, sub_header)
                sub += sub_size
        pos += chunk_size
    return bytes(data)


def swap_type_entries(data, chunk, header_size):
    entry_count, entries_start = struct.unpack_from('<II', data, chunk + 12)
    for offset in struct.unpack_from('<%dI' % entry_count, data, chunk + header_size):
        if offset == 0xffffffff:
            continue
        entry = chunk + entries_start + offset
        size, flags = struct.unpack_from('<HH', data, entry)
        if flags & 0x0001:
            parent, count = struct.unpack_from('<II', data, entry + 8)
            struct.pack_into('<I', data, entry + 8, swap_id(parent))
            for i in range(count):
                item = entry + size + i * 12
                struct.pack_into('<I', data, item, swap_id(struct.unpack_from('<I', data, item)[0]))
                swap_value(data, item + 4)
        else:
            swap_value(data, entry + size)


def swap_xml(data):
    data = bytearray(data)
    pos = struct.unpack_from('<H', data, 2)[0]
    while pos < len(data):
        chunk_type, chunk_header, chunk_size = struct.unpack_from('<HHI', data, pos)
        if chunk_type == 0x0180:
            for i in range(pos + chunk_header, pos + chunk_size, 4):
                struct.pack_into('<I', data, i, swap_id(struct.unpack_from('<I', data, i)[0]))
        elif chunk_type == 0x0102:
            ext = pos + chunk_header
            start, size, count = struct.unpack_from('<HHH', data, ext + 8)
            for i in range(count):
                swap_value(data, ext + start + i * size + 12)
        elif chunk_type == 0x0104:
            swap_value(data, pos + chunk_header + 4)
        pos += chunk_size
    return bytes(data)


def swap_apk(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(path, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            z.writestr(info, data)


def given_ids(path):
    ids, current = {}, None
    for line in open(path, encoding='utf-8'):
        found = re.search(r'^\s*public static (?:final )?class (\w+)', line)
        if found:
            current = found.group(1)
        found = re.search(r'int (\w+) *= *(0x[0-9a-f]+|\d+);', line)
        if found and current != 'styleable':
            ids[(current, found.group(1))] = int(found.group(2), 0)
    return ids


def check_given_r(gen):
    """Every id the given R classes hold must be the linked one, wherever the resource exists."""
    for given in GIVEN_R:
        linked = given_ids(os.path.join(gen, given.split('src/main/java/')[1]))
        for key, value in given_ids(given).items():
            if key in linked and linked[key] != value:
                sys.exit('%s: %s.%s is 0x%08x, linked as 0x%08x' % (given, key[0], key[1], value, linked[key]))
        os.remove(os.path.join(gen, given.split('src/main/java/')[1]))


def write_library_r(gen, packages):
    """Each library's R classes extend the one full R that aapt wrote for BASE_R."""
    path = os.path.join(gen, BASE_R.replace('.', '/'), 'R.java')
    text = open(path).read().replace('public static final class', 'public static class')
    open(path, 'w').write(text)
    types = re.findall(r'public static class (\w+) ', text)
    for package in set(packages) - {BASE_R}:
        folder = os.path.join(gen, package.replace('.', '/'))
        os.makedirs(folder, exist_ok=True)
        nested = ''.join('    public static final class %s extends %s.R.%s {\n    }\n' % (t, BASE_R, t) for t in types)
        open(os.path.join(folder, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (package, nested))


def main():
    shutil.rmtree(os.path.join(TARGET, 'res'), ignore_errors=True)
    res_dirs, packages = unpack_aars()
    app_res = os.path.join(TARGET, 'res', 'app')
    shutil.copytree('src/main/res', app_res)
    public = os.path.join(app_res, 'values', 'public.xml')
    text = swap_in_text(open(public).read())
    open(public, 'w').write(text)
    ids = write_ids([app_res] + res_dirs)
    gen = os.path.join(TARGET, 'r-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', gen, '-F', apk,
               '--extra-packages', BASE_R + ':androidx.cardview']
    for res in [app_res] + res_dirs + [ids]:
        command += ['-S', res]
    subprocess.run(command, check=True)
    swap_apk(apk)
    for root, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(root, f)
            text = swap_in_text(open(path).read())
            open(path, 'w').write(text)
    check_given_r(gen)
    write_library_r(gen, packages)
    sources = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(sources, ignore_errors=True)
    shutil.copytree(gen, sources)
    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (os.path.abspath('src/main/AndroidManifest.xml'), os.path.abspath(apk), APP_PACKAGE))


main()
