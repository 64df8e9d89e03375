#!/usr/bin/env python3
"""Finds the files that don't compile yet and writes them as the pom's compiler excludes.

It compiles src/main/java and stubs/ (with R), drops each file that javac reports an error in, and
compiles again until what is left compiles whole; then it rewrites the pom's exclude list.
Usage: scripts/excludes.py [--check]  (--check only prints the list and leaves the pom alone)
"""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
tmp = tempfile.mkdtemp()
subprocess.run(['bash', 'scripts/aapt.sh', tmp + '/r', tmp + '/resources.ap_'], check=True, stdout=subprocess.DEVNULL)
cp = subprocess.run(['bash', '-c', 'scripts/full-compile.sh >/dev/null; cat /tmp/tvzita-classpath-$(sed -n "/<dependencies>/,/<\\/dependencies>/p" pom.xml | md5sum | cut -c1-12)'],
                    capture_output=True, text=True).stdout.strip()
files = []
for root in ('src/main/java', 'stubs', tmp + '/r'):
    for d, _, names in os.walk(root):
        files += [os.path.join(d, n) for n in names if n.endswith('.java')]
excluded = set()
while True:
    keep = [f for f in files if f not in excluded]
    open(tmp + '/files', 'w').write('\n'.join(keep))
    out = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '1000000', '-proc:none',
                          '-implicit:none', '-d', tmp + '/out', '-cp', cp, '@' + tmp + '/files'], capture_output=True, text=True).stderr
    bad = {m for m in re.findall(r'^(\S+\.java):\d+: error:', out, re.M)}
    if not bad:
        break
    excluded |= bad
given = sorted(f for f in excluded)
for f in given:
    print(f)
print(f'{len(given)} files do not compile yet', file=sys.stderr)
if '--check' not in sys.argv:
    pom = open('pom.xml').read()
    lines = ''.join(f'                        <exclude>{re.sub(r"^(src/main/java|stubs)/", "", f)}</exclude>\n' for f in given)
    pom = re.sub(r'(<!-- excludes: files that don\'t compile yet -->\n).*?(\s*</excludes>)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
