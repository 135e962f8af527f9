#!/usr/bin/env python3
"""Stand-in for the removed Kotlin Android Extensions (kotlinx.android.synthetic).

For every layout res/layout*/NAME.xml it writes plain Kotlin extension properties, one per
android:id="@+id/x", in the packages the plugin used:
  kotlinx.android.synthetic.main.NAME       Activity / androidx Fragment / Dialog receivers
  kotlinx.android.synthetic.main.NAME.view  View receiver (itemView.x, view.x)
Each getter is a findViewById lookup (no cache). An id found in several layouts gets the
View type when the tags differ; the ids of included layouts count too. Only the layouts that the compiled sources import are written.
usage: synthetic_standin.py R_PACKAGE SOURCES_DIR OUT_DIR RES_DIR...
"""
import os, re, shutil, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
WIDGET = {'View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'}

def fq(tag):
    if '.' in tag: return tag
    if tag in WIDGET: return 'android.view.' + tag
    if tag == 'WebView': return 'android.webkit.WebView'
    return 'android.widget.' + tag

r_pkg, sources, out = sys.argv[1], sys.argv[2], sys.argv[3]
wanted = set()
for dirpath, _, files in os.walk(sources, followlinks=True):
    for f in files:
        if f.endswith('.kt'):
            text = open(os.path.join(dirpath, f), encoding='utf-8').read()
            wanted.update(re.findall(r'import kotlinx\.android\.synthetic\.main\.(\w+)', text))
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
files = {}
for res in sys.argv[4:]:
    for d in sorted(os.listdir(res)):
        if d.startswith('layout'):
            for f in sorted(os.listdir(os.path.join(res, d))):
                if f.endswith('.xml'): files.setdefault(f[:-4], []).append(os.path.join(res, d, f))

def collect(name, ids, seen):
    # the ids of a layout, with those of the layouts it includes (as the plugin saw them)
    if name in seen: return
    seen.add(name)
    for path in files.get(name, []):
        for el in ET.parse(path).iter():
            inc = re.match(r'@layout/(\w+)$', el.get('layout') or '') if el.tag == 'include' else None
            if inc: collect(inc.group(1), ids, seen)
            m = re.match(r'@\+?id/(\w+)$', el.get(A + 'id') or '')
            if not m: continue
            tag = el.tag
            if tag in ('include', 'merge', 'fragment', 'requestFocus'): tag = 'View'
            elif tag == 'view': tag = el.get('class') or 'View'
            t = fq(tag)
            old = ids.get(m.group(1))
            ids[m.group(1)] = t if old in (None, t) else 'android.view.View'

layouts = {}
for name in sorted(wanted & set(files)):
    collect(name, layouts.setdefault(name, {}), set())
n = 0
for name, ids in layouts.items():
    for sub, receivers in (('', ['android.app.Activity', 'androidx.fragment.app.Fragment', 'android.app.Dialog']),
                           ('.view', ['android.view.View'])):
        pkg = f'kotlinx.android.synthetic.main.{name}{sub}'
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        lines = [f'@file:Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")',
                 f'package {pkg}', '', f'import {r_pkg}.R', '']
        for vid, t in sorted(ids.items()):
            for rcv in receivers:
                if rcv.endswith('Fragment'):
                    body = f'view!!.findViewById<{t}>(R.id.{vid})'
                else:
                    body = f'findViewById<{t}>(R.id.{vid})'
                lines.append(f'inline val {rcv}.{vid}: {t} get() = {body}')
        open(os.path.join(d, 'Synthetic.kt'), 'w').write('\n'.join(lines) + '\n'); n += 1
print(f'synthetic_standin: {len(layouts)} layouts, {n} files', file=sys.stderr)
