#!/usr/bin/env python3
"""Lays out the tree of sources that the build compiles, as symbolic links in OUT_DIR:
every .java/.kt file of src/main/java and of stubs/<library>/ (all but stubs/server), less the
paths that build/excluded-sources.txt names (one glob a line, relative to src/main/java; # comments;
a line "!glob" takes back in what an earlier line left out; the last line that matches decides).
usage: source_tree.py BASEDIR OUT_DIR [EXCLUSION_LIST]
"""
import fnmatch, os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
patterns = []
listing = sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, 'build', 'excluded-sources.txt')
with open(listing, encoding='utf-8') as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(line)

def excluded(rel):
    out = False
    for p in patterns:
        if fnmatch.fnmatchcase(rel, p.lstrip('!')):
            out = not p.startswith('!')
    return out

shutil.rmtree(out, ignore_errors=True)
roots = [(os.path.join(base, 'src', 'main', 'java'), True)]
stubs = os.path.join(base, 'stubs')
if os.path.isdir(stubs):
    roots += [(os.path.join(stubs, d), False) for d in sorted(os.listdir(stubs))
              if d != 'server' and os.path.isdir(os.path.join(stubs, d))]
kept = skipped = 0
for root, filtered in roots:
    for dirpath, _, files in os.walk(root):
        for name in files:
            if not name.endswith(('.java', '.kt')):
                continue
            src = os.path.join(dirpath, name)
            rel = os.path.relpath(src, root)
            if filtered and excluded(rel):
                skipped += 1
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if os.path.lexists(dst):
                sys.exit(f'source_tree: {rel} stands twice ({src})')
            os.symlink(src, dst)
            kept += 1
print(f'source_tree: {kept} files compiled, {skipped} excluded', file=sys.stderr)
